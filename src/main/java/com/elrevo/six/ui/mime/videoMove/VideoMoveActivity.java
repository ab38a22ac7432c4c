/*
 * Reads every row of the content table in new_yingshi.db through AssetsDatabaseManager, keeps a
 * sample of about 300 of them as MoveInfo items, and shows them in a three-column grid. Tapping a
 * cell opens VideoMoveBodyActivity with that row's first column passed as the "MoveId" extra, and
 * the back icon closes the screen.
 */
package com.elrevo.six.ui.mime.videoMove;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrevo.six.R;
import com.elrevo.six.databinding.ActivityViedoMoveBinding;
import com.elrevo.six.entitys.MoveInfo;
import com.elrevo.six.ui.adapter.MoveAdapter;
import com.elrevo.six.ui.mime.main.MainContract;
import com.elrevo.six.utils.AssetsDatabaseManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:电影列表
 */
public class VideoMoveActivity extends BaseActivity<ActivityViedoMoveBinding, MainContract.Presenter> {
    /**
     * Rows sampled in initView. The adapter receives this same list, so a click position indexes
     * straight into it.
     */
    private List<MoveInfo> infoList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_viedo_move);
    }

    @Override
    public void initView() {
        infoList = new ArrayList<>();
        AssetsDatabaseManager.initManager(mContext); // 初始化管理器
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager(); // 获取管理对象，因为数据库需要通过管理对象才能够获取

        // 通过管理对象获取数据库
        SQLiteDatabase db = mg.getDatabase("new_yingshi.db"); // db 即为得到的数据库

        // Passing null for the columns returns every column in table order, which is why the reads
        // below can use fixed indexes 0, 2, 3 and 4.
        Cursor cursor = db.query("content", null, null, null, null, null, null);
        // moveToFirst returns false on an empty table, so the list stays empty and the grid shows
        // nothing.
        if (cursor.moveToFirst()) {
            //以总数的1/300为步长抽取数据
            int step = cursor.getCount() / 300;
            int position = 0;
            // Each pass jumps to position+step and moveToNext then moves one more row, so rows 0,
            // step+1, 2*step+1, ... are read. With 3000 rows, step is 10 and rows 0, 11, 21, ...,
            // 2991 give 300 items. With fewer than 300 rows, step is 0: the cursor is not moved
            // back and moveToNext alone reads every row.
            do {
                MoveInfo info = new MoveInfo(
                        cursor.getString(0),//video_id,
                        cursor.getString(3),//title,
                        cursor.getString(2),//cover_url,
                        cursor.getString(4)//play_url
                );
                infoList.add(info);
                position = position + step;
                if (step > 0) cursor.moveToPosition(position);
            } while (cursor.moveToNext());
        }
        // The cursor is closed once all sampled rows have been copied into MoveInfo objects,
        // because nothing reads it after this point.
        cursor.close();

        MoveAdapter adapter = new MoveAdapter(mContext, infoList, R.layout.item_move);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Bundle bundle = new Bundle();
                // get_id holds column 0 of the tapped row. The detail screen finds its row by
                // comparing that same column with this value.
                bundle.putString("MoveId", infoList.get(position).get_id());
                skipAct(VideoMoveBodyActivity.class, bundle);
            }
        });
        // Three columns per row of the grid.
        binding.rvVideoMoveAll.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvVideoMoveAll.setAdapter(adapter);
    }

    @Override
    public void bindEvent() {
        // Routes clicks from the layout's bound views to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Only the title bar's back icon is handled. Any other id is ignored.
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

}
