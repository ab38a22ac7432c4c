/*
 * Builds one movie's detail page. It scans the content table for the first row whose column 0
 * equals the "MoveId" extra and fills the cover, title and body text from that row. It then parses
 * the row's actor JSON (column 8) and episode JSON (column 7). Up to three random later rows
 * become recommendations. Two OneAndTwoMoveFra pages in a ViewPager2 show actors and episodes on
 * the left and recommendations on the right. Two radio buttons and the pager keep each other in
 * sync, and toNextMove swaps this screen for a new instance showing another movie.
 */
package com.elrevo.six.ui.mime.videoMove;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrevo.six.R;
import com.elrevo.six.databinding.ActivityViedoMoveBodyBinding;
import com.elrevo.six.entitys.ActorBean;
import com.elrevo.six.entitys.EpisodeBean;
import com.elrevo.six.entitys.MoveInfo;
import com.elrevo.six.ui.adapter.MainPager2Adapter;
import com.elrevo.six.ui.mime.main.MainContract;
import com.elrevo.six.ui.mime.videoMove.fra.OneAndTwoMoveFra;
import com.elrevo.six.utils.AssetsDatabaseManager;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Describe:电影详情
 */
public class VideoMoveBodyActivity extends BaseActivity<ActivityViedoMoveBodyBinding, MainContract.Presenter> {
    /**
     * Pager pages, kept index-aligned with radioBts so that page i and button i belong together.
     */
    private List<Fragment> mFraList = new ArrayList<>();
    private List<RadioButton> radioBts = new ArrayList<>();
    /**
     * Item 0 is the movie being shown and the rest are recommendations. setInfoList on the right
     * fragment later removes item 0 from this same list.
     */
    private List<MoveInfo> infoList;
    private List<EpisodeBean> episodeBeanList;

    private OneAndTwoMoveFra moveFraLeft;
    private OneAndTwoMoveFra moveFraRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_viedo_move_body);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String moveId = intent.getStringExtra("MoveId");
        //默认请求自身，再取3个数据
        infoList = new ArrayList<>();
        episodeBeanList = new ArrayList<>();
        AssetsDatabaseManager.initManager(mContext); // 初始化管理器
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager(); // 获取管理对象，因为数据库需要通过管理对象才能够获取
        // 通过管理对象获取数据库
        SQLiteDatabase db = mg.getDatabase("new_yingshi.db"); // db 即为得到的数据库

        Cursor cursor = db.query("content", null, null, null, null, null, null);
        if (cursor.moveToFirst()) {
            // The loop stops at the last row or as soon as four items are held: the movie plus
            // three picks. Rows before the matching one are never picked, because picks begin only
            // once the list is non-empty.
            do {
                MoveInfo info = new MoveInfo(
                        cursor.getString(0),//video_id,
                        cursor.getString(3),//title,
                        cursor.getString(2),//cover_url,
                        cursor.getString(4)//play_url
                );
                // Only the first matching row becomes item 0, and only it receives the episode
                // JSON from column 7. Later matches with the same id are treated like any other
                // row.
                if (infoList.size() < 1 && info.get_id().equals(moveId)) {
                    info.setAllBody(cursor.getString(7));
                    info.setActorJson(cursor.getString(8));
                    infoList.add(info);
                } else if (infoList.size() > 0) {
                    //随机数大于9时（约十分之一的概率）加入推荐列表
                    double random = (Math.random() * 10);
                    if (random > 9) {
                        // Recommendations get the actor JSON too, while their episode text is left
                        // unset.
                        info.setActorJson(cursor.getString(8));
                        infoList.add(info);
                    }
                }
            } while (cursor.moveToNext() && infoList.size() < 4);
        }
        cursor.close();
        // Skips filling the header when no row matched the id.
        if (infoList.size() > 0) {
            //电影封面以及简介的填充
            Glide.with(mContext).load(infoList.get(0).getMoveUri()).placeholder(R.mipmap.obj_def).fallback(R.mipmap.obj_def).error(R.mipmap.obj_def).into(binding.ivMovePhoto);
            binding.tvMoveTitle.setText(infoList.get(0).getTitle());
            StringBuffer buffer = new StringBuffer(infoList.get(0).getType());
            //替换为换行，原始数据是"|"符号区分换行
            for (int i = 0; i < buffer.length(); i++) {
                char c = buffer.charAt(i);
                if (c == '|') {
                    buffer.setCharAt(i, '\n');
                }
            }
            binding.tvMoveBody.setText(buffer);
        }

        Log.i("json", "" + infoList.get(0).getActorJson());
        Log.i("jsonBody", "" + infoList.get(0).getAllBody());

        // The actor JSON becomes a list of ActorBean. The episode JSON is an object whose keys are
        // episode numbers and whose values are text.
        Gson gson = new Gson();
        //演员数据解析
        List<ActorBean> beanList = gson.fromJson(infoList.get(0).getActorJson(), new TypeToken<List<ActorBean>>() {
        }.getType());
        //分集数据解析
        Map<Integer, String> map = gson.fromJson(infoList.get(0).getAllBody(), new TypeToken<Map<Integer, String>>() {
        }.getType());
        // Any exception while walking the map is caught, including a null map from absent JSON.
        // The episode list then keeps whatever entries were added before the failure.
        try {
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                String key = entry.getKey() + "";
                String title = entry.getValue();
                // Keeps the text before the movie title, minus the one character in front of it.
                // For "Ep1 Foo" with title "Foo", indexOf is 4 and the result is "Ep1". If the
                // title is absent or at the start, the whole text is kept.
                int end = title.indexOf(infoList.get(0).getTitle()) - 1;
                if (end >= 0) title = title.substring(0, end);
                // The map key becomes the episode label and the trimmed text becomes its title.
                episodeBeanList.add(new EpisodeBean(key, title));
                Log.i("episodeBeanList:" + key, title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Two instances of the same fragment class are created. Which content each one shows
        // depends only on the setters called on it below.
        moveFraLeft = OneAndTwoMoveFra.newInstance();
        moveFraRight = OneAndTwoMoveFra.newInstance();
        mFraList.add(moveFraLeft);
        mFraList.add(moveFraRight);
        radioBts.add(binding.rbOne);
        radioBts.add(binding.rbTwo);

        //适配器
        MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFraList);
        //设置切换时不销毁Fra
        binding.vpgMoveBody.setOffscreenPageLimit(mFraList.size());
        //viewpager2设置适配器
        binding.vpgMoveBody.setAdapter(adapter);
        // OneAndTwoMoveFra.initView chooses what to show from these lists, so they must be set
        // before that runs. setInfoList removes item 0 from infoList itself, so every read of
        // infoList.get(0) as the current movie has to come before this point.
        moveFraLeft.setBeanList(beanList); //设置演员表
        moveFraRight.setInfoList(infoList); //设置推荐列表
        if (episodeBeanList != null) {
            moveFraLeft.setEpisodeBeanList(episodeBeanList); //设置分集列表
        }

        binding.vpgMoveBody.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The page index selects the button at the same index in radioBts.
                RadioButton radioButton = radioBts.get(position);
                binding.nvMove.fullScroll(ScrollView.FOCUS_UP);
                // The listener is detached while checking the button and then reattached.
                // Otherwise setChecked would call setCurrentItem again for the page that was just
                // selected.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        // Starts the detail view scrolled to the top.
        binding.nvMove.fullScroll(ScrollView.FOCUS_UP);

        //统计activity
        VTBEventMgr.getInstance().statEventActivity(this);
        //统计广告
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    /**
     * 跳转到指定电影的详情并关闭当前页面
     */
    public void toNextMove(String id) {
        // Uses the same "MoveId" key that initView reads.
        Bundle bundle = new Bundle();
        bundle.putString("MoveId", id);
        skipAct(VideoMoveBodyActivity.class, bundle);
        // Finishing this screen replaces it with the new one instead of stacking detail screens.
        finish();
    }

    /**
     * Only the newly checked button acts. The unchecked callback of the other button in the group
     * is ignored.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_one:
                    // Button one maps to page 0 and button two to page 1, matching the order of
                    // mFraList.
                    binding.vpgMoveBody.setCurrentItem(0);
                    break;
                case R.id.rb_two:
                    //滚动到顶部
                    binding.nvMove.fullScroll(ViewGroup.FOCUS_UP);
                    binding.vpgMoveBody.setCurrentItem(1);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

}
