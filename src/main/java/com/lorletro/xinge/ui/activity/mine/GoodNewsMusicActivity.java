/*
 * Shows a server list of background-music entries, lets the user preview each one and returns the
 * chosen entry to the calling activity. init sets up the header, a single MediaPlayer,
 * pull-to-refresh and the adapter, then requestData loads the list with type code "101". Two
 * indexes, clickPos for the selected row and playingPos for the row being previewed, are -1 when
 * unset. The adapter's convert reads both to draw each row, so every change is followed by
 * notifyItemChanged on the old and new rows. Confirm returns the selected bean, onPause halts the
 * preview and onDestroy releases the player.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.bean.GoodnewsBean;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.net.netsubscribe.MySubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.ClickUtils;
import com.lorletro.xinge.common.utils.FastJsonTools;

import java.util.ArrayList;

public class GoodNewsMusicActivity extends BaseActivity implements OnRefreshListener {

    @BindView(R.id.view_recharge_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Request code passed by startForResult; the result intent carries the picked item under
     * "data".
     */
    public static final int REQUESTCODE_MUSIC = 22;
    public static void startForResult(Activity mContext) {
        Intent intent = new Intent(mContext, GoodNewsMusicActivity.class);
        mContext.startActivityForResult(intent, REQUESTCODE_MUSIC);
    }

    /**
     * Selected row index, read by convert to check the box and by the confirm button; -1 means
     * nothing is selected.
     */
    private int clickPos = -1;
    /**
     * Row being previewed, read by convert to show the pause icon instead of play; reset to -1 on
     * pause, completion, error and onPause.
     */
    private int playingPos = -1;
    private BaseQuickAdapter<GoodnewsBean, BaseViewHolder> quickAdapter;
    /**
     * A single player serves all rows, so starting a preview on one row replaces whatever another
     * row was playing.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected int getResourcesId() {
        return R.layout.activity_good_news_music;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("选择音乐");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mediaPlayer = new MediaPlayer();

        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setEnableLoadMore(false);
        (quickAdapter = new BaseQuickAdapter<GoodnewsBean, BaseViewHolder>(R.layout.item_goodnews_music, null) {
            @Override
            protected void convert(BaseViewHolder helper, GoodnewsBean item) {
                helper.setChecked(R.id.cb_check, clickPos == helper.getAdapterPosition());
                helper.setText(R.id.tv_nickname, item.getResourcesname());
                helper.setImageResource(R.id.iv_play, playingPos == helper.getAdapterPosition() ?
                        R.drawable.icon_zanting : R.drawable.icon_bf);
                // Only the play icon is a child click target; a tap elsewhere in the row goes to
                // the item click listener and selects the row instead.
                helper.addOnClickListener(R.id.iv_play);
            }
        }).setFooterView(getFooterView());
        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                if (ClickUtils.isFastClick()) { //防止重复点击
                    return;
                }

                final GoodnewsBean goodnewsBean = (GoodnewsBean) baseQuickAdapter.getData().get(i);
                switch (view.getId()) {
                    case R.id.iv_play:
                        try {
                            // Pauses only when the tapped row is current and actually playing; if
                            // it is still preparing, control falls through and prepares it again.
                            if (i == playingPos) {
                                //当前条目正在播放，暂停
                                if (mediaPlayer.isPlaying()) {
                                    playingPos = -1;
                                    mediaPlayer.pause();
                                    baseQuickAdapter.notifyItemChanged(i);    //刷新图标
                                    // Leaves the switch before the reload; since playingPos is now
                                    // -1, the next tap on this row reloads it and plays from the
                                    // start.
                                    break;
                                }
                            }

                            // Example: row 1 playing, tap row 3: temp=1, playingPos=3, row 1
                            // returns to the play icon and row 3 shows pause.
                            if (i != playingPos) {
                                int temp = playingPos;
                                playingPos = i;
                                baseQuickAdapter.notifyItemChanged(temp);    //刷新上次图标
                            }
                            baseQuickAdapter.notifyItemChanged(playingPos);    //刷新图标

                            // Set again on each tap; when a track ends its row's icon reverts and
                            // playingPos is cleared, so the next tap starts it afresh.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    int temp = playingPos;
                                    playingPos = -1;
                                    baseQuickAdapter.notifyItemChanged(temp);   //刷新图标
                                }
                            });

                            // prepareAsync readies the source without blocking the main thread, and
                            // playback starts only if this row is still the playing one.
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(goodnewsBean.getResourcesurl());
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    if (playingPos == i) {
                                        mp.start();
                                    }
                                }
                            });
                            mediaPlayer.prepareAsync();

                        } catch (Exception e) {
                            // A failed setDataSource lands here; clearing playingPos puts this
                            // row's icon back to play.
                            e.printStackTrace();
                            playingPos = -1;
                            baseQuickAdapter.notifyItemChanged(i);    //刷新图标
                        }
                        break;
                }
            }
        });

        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected row changes nothing. Example: row 0 selected, tap
                // row 2: temp=0, clickPos=2, and only rows 0 and 2 redraw.
                if (clickPos == position) {
                    return;
                }
                int temp = clickPos;
                clickPos = position;

                adapter.notifyItemChanged(temp);
                adapter.notifyItemChanged(clickPos);
            }
        });

        recyclerView.setAdapter(quickAdapter);
        quickAdapter.bindToRecyclerView(recyclerView);

        btnConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Without a selection no result is set, so the caller receives RESULT_CANCELED
                // with no data.
                if (clickPos != -1) {
                    GoodnewsBean item = quickAdapter.getData().get(clickPos);
                    Intent intent = new Intent();
                    intent.putExtra("data", item);
                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });

        requestData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData();
    }

    /**
     * Requests the list with the user name and type code "101"; GoodNewsPicActivity makes the same
     * call with "102".
     */
    private void requestData() {
        MySubscribe.getProsperityResourcesInfo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result, int tag) {
                ArrayList<GoodnewsBean> data = (ArrayList<GoodnewsBean>) FastJsonTools.getBeanList(result, GoodnewsBean.class);
                // Cleared on each successful load because an old position may point at a different
                // entry in the new list.
                clickPos = -1;
                if (data != null && data.size() > 0) {
                    quickAdapter.setNewData(data);
                } else {
                    // A null or empty list clears the rows and shows the empty-state message.
                    quickAdapter.setNewData(null);
                    quickAdapter.setEmptyView(getmEmptyView("当前没有背景音乐"));
                }
                refreshComplete();
            }

            @Override
            public void onFault(String errorMsg, int tag) {
                // On failure the current list stays; only the refresh indicator stops.
                refreshComplete();
            }
        }), getUserName(), "101");
    }

    /**
     * Stops both indicators; the null check covers a callback arriving after the binding's unbind
     * has set the field to null.
     */
    private void refreshComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the preview and resets its icon; coming back needs a new tap,
        // which reloads the track.
        if (mediaPlayer != null) {
            int temp = playingPos;
            playingPos = -1;
            quickAdapter.notifyItemChanged(temp);   //刷新图标
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop then release frees the player's resources as the activity ends.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }
}
