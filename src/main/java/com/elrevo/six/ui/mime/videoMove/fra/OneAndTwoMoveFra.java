/*
 * A single page of the movie detail screen whose content depends on which lists the host sets
 * before initView runs. When actors or episodes are present, it shows episodes vertically in
 * rvMoveBody and actors horizontally in recyclerView, and the actor heading appears only when
 * actors exist. Otherwise it shows recommendations horizontally in recyclerView, and their clicks
 * call VideoMoveBodyActivity.toNextMove. When all three lists are empty it shows "暂无数据".
 */
package com.elrevo.six.ui.mime.videoMove.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrevo.six.R;
import com.elrevo.six.databinding.FraMoveOneATwoBinding;
import com.elrevo.six.entitys.ActorBean;
import com.elrevo.six.entitys.EpisodeBean;
import com.elrevo.six.entitys.MoveInfo;
import com.elrevo.six.ui.adapter.ActorAdapter;
import com.elrevo.six.ui.adapter.EpisodeAdapter;
import com.elrevo.six.ui.adapter.MoveAdapter;
import com.elrevo.six.ui.mime.videoMove.VideoMoveBodyActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影详情页中的分集、演员或推荐列表
 */
public class OneAndTwoMoveFra extends BaseFragment<FraMoveOneATwoBinding, BasePresenter> {
    private List<ActorBean> beanList;
    private List<MoveInfo> infoList;
    private List<EpisodeBean> episodeBeanList;

    public static OneAndTwoMoveFra newInstance() {
        return new OneAndTwoMoveFra();
    }

    /**
     * 适配演员阵容
     */
    public void setBeanList(List<ActorBean> beanList) {
        // A null argument leaves an empty list rather than null. Actors whose image string is
        // empty are dropped, and the original order is kept.
        this.beanList = new ArrayList<>();
        if (beanList != null)
            for (int i = 0; i < beanList.size(); i++) {
                //剔除无封面的人员
                if (!beanList.get(i).getImg().isEmpty())
                    this.beanList.add(beanList.get(i));
            }
    }

    /**
     * 适配推荐视频
     */
    public void setInfoList(List<MoveInfo> infoList) {
        if (infoList != null) {
            // The caller's list object is stored and changed in place, so the caller also loses
            // its first item.
            this.infoList = infoList;
            //移除第一条数据，即为自己、
            infoList.remove(0);
        }
    }

    /**
     * 适配分集
     */
    public void setEpisodeBeanList(List<EpisodeBean> infoList) {
        // A null argument leaves the field as it was. The list is stored without being copied.
        if (infoList != null) {
            this.episodeBeanList = infoList;

        }
    }

    /**
     * registerForActivityResult must be called before the fragment reaches the started state,
     * which a field initializer ensures.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    result.getData();
                }
            });

    @Override
    public void initView() {
        // Replaces unset lists with empty ones, so the size checks below never see null.
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        if (episodeBeanList == null) {
            episodeBeanList = new ArrayList<>();
        }

        // The same recyclerView holds actors in the first branch and recommendations in the
        // second, and it scrolls horizontally in both cases.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager); //RecyclerView设置为水平
        binding.rvMoveBody.setLayoutManager(new LinearLayoutManager(mContext));
        // Actors or episodes take priority: a page given either of them never shows
        // recommendations.
        if (beanList.size() > 0 || episodeBeanList.size() > 0) {
            EpisodeAdapter episodeAdapter = new EpisodeAdapter(mContext, episodeBeanList, R.layout.item_episode);
            binding.rvMoveBody.setAdapter(episodeAdapter);
            //人员简介
            ActorAdapter actorAdapter = new ActorAdapter(mContext, beanList, R.layout.item_actor);
            binding.recyclerView.setAdapter(actorAdapter);
            if (beanList.size() > 0) {
                binding.textView2.setVisibility(View.VISIBLE);
            }
        } else if (infoList.size() > 0) {
            //相关推荐
            MoveAdapter adapter = new MoveAdapter(mContext, infoList, R.layout.item_move);
            binding.recyclerView.setAdapter(adapter);
            binding.textView2.setVisibility(View.GONE);
            adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position, Object item) {
                    //打开所选电影的详情页
                    ((VideoMoveBodyActivity) mContext).toNextMove(infoList.get(position).get_id());
                }
            });
        } else {
            // Reached when all three lists are empty.
            binding.tvShow.setText("暂无数据");
            binding.textView2.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // No view ids are handled, so clicks routed here from the layout do nothing.
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_move_one_a_two;
    }


}
