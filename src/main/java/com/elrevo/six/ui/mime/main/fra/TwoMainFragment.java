/*
 * Shows two lists of films read from the bundled "new_yingshi.db" database: a banner carousel and
 * a horizontal scrolling row. initView fills both lists from one pass over the "content" table,
 * then recommendInit builds the banner from one list and the row adapter is built from the other.
 * Tapping a banner page or a row item opens VideoMoveBodyActivity with that film's id under
 * "MoveId", and the "look all" view opens VideoMoveActivity.
 */
package com.elrevo.six.ui.mime.main.fra;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrevo.six.R;
import com.elrevo.six.databinding.FraMainTwoBinding;
import com.elrevo.six.entitys.MoveInfo;
import com.elrevo.six.ui.adapter.FilmBannerAdapter;
import com.elrevo.six.ui.adapter.MoveAdapter;
import com.elrevo.six.ui.mime.videoMove.VideoMoveActivity;
import com.elrevo.six.ui.mime.videoMove.VideoMoveBodyActivity;
import com.elrevo.six.utils.AssetsDatabaseManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private MoveAdapter moveAdapter;
    private List<MoveInfo> infoList;
    /**
     * Films for the banner, at most 10; every other row read goes to infoList.
     */
    private List<MoveInfo> infoListImage;

    @Override
    public void initView() {

        infoList = new ArrayList<>();
        infoListImage = new ArrayList<>();

        AssetsDatabaseManager.initManager(mContext);
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
        SQLiteDatabase dbs = mg.getDatabase("new_yingshi.db");
        // Reads all columns of all rows; only columns 0, 2, 3 and 4 are used below.
        Cursor cs = dbs.query("content", null, null, null, null, null, null);
        if (cs.moveToFirst()) {
            do {
                // The clock value decides which list a row joins. Rows read in the same
                // millisecond go the same way, and a value such as 14000 (divisible by 7) sends
                // rows to the banner until it holds 10. If the table runs out first, the banner
                // may hold fewer than 10 films, or none.
                if (System.currentTimeMillis() % 7==0&&infoListImage.size()<10) {
                    infoListImage.add(new MoveInfo(cs.getString(0),//ID
                            cs.getString(3),//图标
                            cs.getString(2),//电影名称
                            cs.getString(4)//图片地址
                    ));
                } else {
                    infoList.add(new MoveInfo(cs.getString(0),//ID
                            cs.getString(3),//图标
                            cs.getString(2),//电影名称
                            cs.getString(4)  //图片地址
                    ));
                }
                // The scan stops only once both lists have 10 entries, so infoList can grow past
                // 10 while the banner is still filling.
                if(infoListImage.size()>=10&&infoList.size()>=10){
                    break;
                }
            } while (cs.moveToNext());
        }
        cs.close();

        recommendInit();

        moveAdapter = new MoveAdapter(mContext, infoList, R.layout.item_move);
        moveAdapter.setOnItemClickLitener((view, position, obj) -> {
            Bundle bundle = new Bundle();
            // The row adapter shows infoList, so the clicked position indexes that same list.
            bundle.putString("MoveId", infoList.get(position).get_id());
            skipAct(VideoMoveBodyActivity.class, bundle);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvMove.setLayoutManager(layoutManager);
        binding.rvMove.setAdapter(moveAdapter);
    }

    private void recommendInit() {
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < infoListImage.size(); i++) {
            // datas keeps the order of infoListImage, so a banner click position maps back to the
            // same film.
            datas.add(infoListImage.get(i).getMoveUri());
        }
        binding.banner.addBannerLifecycleObserver(mContext).setAdapter(new FilmBannerAdapter(datas, mContext)).setIndicator(new CircleIndicator(mContext)).setIndicatorHeight(20).setBannerRound(20.0F).setLoopTime(5000).setIndicatorSelectedColor(Color.WHITE);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("MoveId", infoListImage.get(position).get_id());
                skipAct(VideoMoveBodyActivity.class, bundle);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_look_all) {
            skipAct(VideoMoveActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

}
