/*
 * Shows one club season's race results for the user's pigeons as a scrollable table: ring number
 * and feather colour sit in fixed columns on the left, with one column per race. updata stores the
 * club and fetches the results. The success callback groups the records into one row per ring
 * number, takes the race columns from the widest row, writes summary figures into the host
 * MyPigeonActivity's views and refreshes MyAdapter. MyAdapter reads the shared dataSource,
 * tableTitles and riids fields to draw each cell, showing bonuses when the index argument is 1 and
 * rankings otherwise.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseViewBindFragment;
import com.lorletro.xinge.bean.home.ClubBean;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.net.netsubscribe.HomePageSubscribe;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultListener;
import com.lorletro.xinge.common.net.netutils.OnSuccessAndFaultSub;
import com.lorletro.xinge.common.utils.NumFormatUtils;
import com.lorletro.xinge.common.utils.SpannableUtils;
import com.lorletro.xinge.databinding.FragmentPigeonMatchBinding;
import com.lorletro.xinge.ui.activity.home.FlyInfoActivity;
import com.lorletro.xinge.ui.activity.home.MyPigeonActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class PigeonMatchFragment extends BaseViewBindFragment {

    /**
     * Set in getRootView and nulled in onDestroyView, so a callback that arrives after the view is
     * gone has to check it.
     */
    private FragmentPigeonMatchBinding binding;
    private static final String ARG_INDEX = "index";
    private static final String ARG_DATA = "data";
    /**
     * One inner list per ring number, holding that pigeon's records across races; a table row
     * index maps into this list, offset by page * 500.
     */
    public List<List<MatchAmountBean>> dataSource = new ArrayList<>();

    /**
     * Header labels: the first two name the ring and colour columns, the rest are race distances.
     * setHeaderData replaces the array, and its length minus one is the table's column count.
     */
    public String[] tableTitles = {"环号", "羽色"};
    MyAdapter myAdapter;
    private int intentIndex;
    private ClubBean intentClubBean;
    private MyPigeonActivity myPigeonActivity;
    /**
     * page and maxpage drive the 500-row paging in getRowCount and getView; both start at 0.
     */
    public int page = 0;
    public int maxpage = 0;
    private boolean isVip;

    /**
     * The index argument selects what race cells show (1 means bonus, any other value ranking);
     * the club bean supplies the ids sent with the request.
     */
    public static PigeonMatchFragment newInstance(int index, ClubBean clubBean) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_INDEX, index);
        bundle.putParcelable(ARG_DATA, clubBean);
        PigeonMatchFragment fragment = new PigeonMatchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentPigeonMatchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Only reads the arguments and builds the adapter; no request is sent here, and data loads
     * when updata is called.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
        initView();
    }

    /**
     * Only moves the table back to its top-left corner; it does not reload data.
     */
    public void refreshData() {
        binding.table.scrollTo(0, 0);
    }

    /**
     * initData and initView must have run first, because the callback uses myPigeonActivity and
     * myAdapter.
     */
    private void getClubNews() {
        HomePageSubscribe.getPigeonFrSeason(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String jsonStr, int id) {
                List<MatchAmountBean> maList = JSON.parseArray(jsonStr, MatchAmountBean.class);
                // Cleared before the empty check so that an empty response also empties the table.
                dataSource.clear();
                if (maList == null || maList.size() == 0) {

                    // With no records, the header shrinks to the two fixed columns and every
                    // summary shows "--" or zero.
                    setHeaderData(new ArrayList<>());
                    myAdapter.notifyDataSetChanged();
                    myPigeonActivity.binding.tvTopLevel.setText(SpannableUtils.colorSizeStyle("本场最高名次\n", "--", 0xffffffff, 22, 1));
                    myPigeonActivity.binding.tvAllBonus.setText(SpannableUtils.colorSizeStyle("累计奖金\n", "--", 0xffffffff, 22, 1));
                    setMySeasonPigeonSum(0, 0);
                    return;
                }

                //按环号分组
                Collections.sort(maList, (b1, b2) -> b1.getRciloopno().compareTo(b2.getRciloopno()));
                // Sorting makes records with equal ring numbers adjacent, so the loop only
                // compares each record with the previous one to decide whether it joins the
                // current row or starts a new one. Example: rings B, A, B sort to A, B, B and give
                // rows [A] and [B, B]. allBonus sums the bonus of every record in every row.
                int allBonus = 0;
                for (int i = 0; i < maList.size(); i++) {
                    MatchAmountBean bean = maList.get(i);
                    allBonus += bean.getTotalbonus();
                    if (i == 0) {
                        ArrayList<MatchAmountBean> rowList = new ArrayList<>();
                        rowList.add(bean);
                        dataSource.add(rowList);
                    } else {
                        //获取比较的下标
                        MatchAmountBean leftBean = maList.get(i - 1);
                        if (TextUtils.equals(bean.getRciloopno(), leftBean.getRciloopno())) {//环号相同
                            //只要环号相同 bean就添加进去
                            //获取集合最后一个，添加进集合
                            dataSource.get(dataSource.size() - 1).add(bean);
                        } else {//环号不同就新建一个集合，添加
                            ArrayList<MatchAmountBean> rowList = new ArrayList<>();
                            rowList.add(bean);
                            dataSource.add(rowList);
                        }
                    }
                }

                //找到数据最多的那个下标
                int index = 0;
                // The row with the most records defines the race columns, and the first such row
                // wins a tie. Example: row sizes 1, 3, 3 give maxSize 3 and index 1.
                int maxSize = 0;
                for (List<MatchAmountBean> listTemp : dataSource) {
                    maxSize = Math.max(maxSize, listTemp.size());
                }
                for (List<MatchAmountBean> listTemp : dataSource) {
                    if (maxSize == listTemp.size()) {
                        break;
                    }
                    index++;
                }

                //添加头数据
                List<MatchAmountBean> listTemp = dataSource.get(index);
                // riids holds the race id of each data column, in the chosen row's order; getView
                // finds the record for column n through riids[n - 1].
                riids.clear();
                for (MatchAmountBean bean : listTemp) {
                    riids.add(bean.getRiid());
                }
                // allNum counts rows, that is distinct ring numbers, not records.
                int allNum = dataSource.size();//总数
                int topRanking = -1;
                int inFrame = 0;//存棚数
                // Only the first column's race feeds the return count and the top ranking. If the
                // only column has race id 0, every record counts as returned. Otherwise a record
                // counts when it belongs to that race and has a ranking above 0 that is not
                // 999999. Example: qualifying rankings 12 and 5 leave topRanking at 5.
                if (!CollectionUtils.isEmpty(riids)) {
                    int riid = riids.get(0);
                    int size = riids.size();
                    for (MatchAmountBean fruit : maList) {
                        if (riid == 0 && size == 1) {
                            inFrame += 1;
                            continue;
                        }
                        if (riid == fruit.getRiid()) {
                            int ranking = fruit.getRanking();
                            if (ranking > 0 && ranking != 999999) {
                                inFrame += 1;//存棚数
                                // The first ranked match takes its ranking; later ones keep the
                                // smaller value.
                                topRanking = topRanking == -1 ? (Math.max(topRanking, ranking)) : Math.min(topRanking, ranking);
                            }
                        }
                    }
                }
                //最高名次
                if (topRanking > 0 && topRanking != 999999) {
                    myPigeonActivity.binding.tvTopLevel.setText(SpannableUtils.colorSizeStyle("本场最高名次\n", topRanking + "", 0xffffffff, 22, 1));
                } else {
                    myPigeonActivity.binding.tvTopLevel.setText(SpannableUtils.colorSizeStyle("本场最高名次\n", "--", 0xffffffff, 22, 1));
                }
                //累计奖金
                myPigeonActivity.binding.tvAllBonus.setText(SpannableUtils.colorSizeStyle("累计奖金\n", NumFormatUtils.d2Str(allBonus), 0xffffffff, 22, 1));
                //参赛数存棚率
                setMySeasonPigeonSum(allNum, inFrame);

                // The header is rebuilt from the chosen row before notifyDataSetChanged, so the
                // adapter reads the new column count.
                setHeaderData(listTemp);
                myAdapter.notifyDataSetChanged();
                // binding is null if the view was destroyed while the request was pending.
                if (binding != null) {
                    binding.table.scrollTo(0, 0);
                }
            }

            // A failed request leaves the table and the summaries as they were.
            @Override
            public void onFault(String errorMsg, int id) {

            }
        }, mContext, true), getUserName(), intentClubBean.getCiid() + "", intentClubBean.getSid(), intentClubBean.getPigeonmaster());
    }

    /**
     * 设置参赛现况
     *
     * @param allNum  总棚数
     * @param numTemp 存棚数
     */
    private void setMySeasonPigeonSum(int allNum, int numTemp) {
        // Integer division rounds the rate down: 3 returned out of 8 gives 300 / 8 = 37, shown as
        // "37%". Zero entries shows "--", which also avoids dividing by zero.
        String percentage = allNum == 0 ? "--" : ((numTemp * 100) / allNum) + "%";
        //参赛环数
        myPigeonActivity.binding.tvEntryamount.setText(SpannableUtils.colorSizeStyle("" + allNum, "\n参赛羽数", 0xff000000, 14, 0));
        //存棚羽数
        myPigeonActivity.binding.tvReturnNum.setText(SpannableUtils.colorSizeStyle("" + numTemp, "\n存棚羽数", 0xff000000, 14, 0));
        //存棚率
        myPigeonActivity.binding.tvStockRate.setText(SpannableUtils.colorSizeStyle(percentage, "\n存棚率", 0xff000000, 14, 0));
    }

    /**
     * Written by getClubNews and read by MyAdapter.getView to match race columns to records.
     */
    ArrayList<Integer> riids = new ArrayList<>();

    /**
     * 设置表头数据
     */
    private void setHeaderData(List<MatchAmountBean> list) {
        // Two fixed titles plus one per record of the given row, labelled with its distance.
        // Example: distances 300 and 500 give ring, colour, "300km", "500km".
        tableTitles = new String[list.size() + 2];
        tableTitles[0] = "环号";
        tableTitles[1] = "羽色";
        for (int i = 0; i < list.size(); i++) {
            tableTitles[i + 2] = list.get(i).getUllage() + "km";
        }
    }

    private void initView() {
        myAdapter = new MyAdapter();
        myAdapter.setOnItemClickListenner(new OnClickItemListener() {
            @Override
            public void itemListener(View v, int row, int column) {
                // Opens the detail screen for the row's first record, after copying the club's
                // master, club name and season name onto it.
                List<MatchAmountBean> maList = dataSource.get(row);
                MatchAmountBean matchAmountBean = maList.get(0);
                matchAmountBean.setPigeonmaster(intentClubBean.getPigeonmaster());
                matchAmountBean.setCiclubname(intentClubBean.getCiclubname());
                matchAmountBean.setSeasonname(intentClubBean.getSeasonname());
                FlyInfoActivity.start(mContext, matchAmountBean);
            }
        });
        binding.table.setAdapter(myAdapter);
    }

    private void initData() {
        // The cast ties this fragment to MyPigeonActivity, whose binding getClubNews writes the
        // summaries into.
        myPigeonActivity = (MyPigeonActivity) getActivity();
        isVip = isUserVIP();
        Bundle bundle = getArguments();
        intentIndex = bundle.getInt(ARG_INDEX);
        intentClubBean = bundle.getParcelable(ARG_DATA);
        // Without a club bean there is nothing to request, so the fragment pops the activity's
        // back stack.
        if (intentClubBean == null) {
            toast("用户信息有误");
            myPigeonActivity.getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Replaces the club and reloads; each call sends a new request, and its result replaces
     * dataSource.
     */
    public void updata(ClubBean clubBean) {
        this.intentClubBean = clubBean;
        getClubNews();
    }

    /**
     * Table adapter in which row -1 is the header row and column -1 the fixed left column; data
     * rows and columns start at 0. In the header, column c shows tableTitles[c + 1].
     */
    class MyAdapter extends BaseTableAdapter {

        private static final int ViewTypeHeader = 0;
        private static final int ViewTypeContent = 1;

        OnClickItemListener mListenner;

        public void setOnItemClickListenner(OnClickItemListener l) {
            this.mListenner = l;
        }

        /**
         * At most 500 rows are shown at once. Beyond 500, the last page (page >= maxpage) shows
         * the remainder: 1200 rows give 1200 % 500 = 200, and an exact multiple such as 1000 gives
         * a full 500. Any other page shows 500.
         */
        @Override
        public int getRowCount() {
            if (dataSource.size() <= 500) {
                return dataSource.size();
            }
            if (page >= maxpage) {//最后一页
                return (dataSource.size() % 500 == 0) ? (500) : (dataSource.size() % 500);
            }
            return 500;
        }

        @Override
        public int getColumnCount() {
            // The titles include the left column, which the table numbers -1, so subtracting one
            // gives the columns numbered from 0. Example: 4 titles give columns 0 to 2 plus column
            // -1.
            return tableTitles.length - 1;
        }

        @Override
        public View getView(int row, int column, View convertView, ViewGroup parent) {

            View view;
            int itemViewType = getItemViewType(row, column);
            if (itemViewType == ViewTypeHeader) {
                // convertView is reused when given; header and content layouts never mix because
                // getItemViewType separates the two kinds.
                if (convertView == null) {
                    view = getLayoutInflater().inflate(R.layout.table_competitionscore_header, parent, false);
                } else {
                    view = convertView;
                }
                TextView textView = view.findViewById(R.id.table_competitionscore_header);
                String temp = tableTitles[column + 1];
                textView.setText(temp);
            } else {
                if (convertView == null) {
                    view = getLayoutInflater().inflate(R.layout.table_competitionscore_content, parent, false);
                } else {
                    view = convertView;
                }
                // The listener is replaced on every bind, so a reused view reports this cell's row
                // and column and not those of its earlier use.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListenner.itemListener(v, row, column);
                    }
                });
                TextView textView = view.findViewById(R.id.table_competitionscore_content);
                // Rows are offset by the current page, so row 0 of page 1 reads dataSource index
                // 500.
                List<MatchAmountBean> maList = dataSource.get(page * 500 + row);
                String content = "";
                if (column == -1) {
                    MatchAmountBean matchAmountBean = maList.get(0);
                    content += matchAmountBean.getRciloopno();
                } else if (column == 0) {
                    MatchAmountBean matchAmountBean = maList.get(0);
                    content = matchAmountBean.getFeathercolor();
                } else {
                    // Race column c looks up race id riids[c - 1] and shows the row's record for
                    // that race. A pigeon with no record for the race, or a column past the end of
                    // riids, shows "--".
                    int index = column - 1;
                    if (riids.size() > index) {
                        int id = riids.get(index);
                        boolean finded = false;
                        for (MatchAmountBean bean : maList) {
                            if (id == bean.getRiid()) {
                                finded = true;
                                content = getInfo(bean);
                                break;
                            }
                        }
                        if (!finded) {
                            content = "--";
                        }
                    } else {
                        content = "--";
                    }
                }
                // Ring numbers are blue, race cells are red in bonus mode (index 1), and colour
                // and ranking cells are black.
                if (column < 0) {
                    textView.setTextColor(0xff2474ff);
                } else if (column > 0 && intentIndex == 1) {
                    //奖金模式
                    textView.setTextColor(0xffff0000);
                } else {
                    textView.setTextColor(0xff000000);
                }
                textView.setText(content);
            }
            if (itemViewType == ViewTypeHeader) {
                view.setBackgroundColor(0xffece1c6);
            } else {
                // Odd rows get a light tint, which stripes the table.
                view.setBackgroundColor(row % 2 != 0 ? 0xfffff8f8 : 0xffffffff);
            }
            return view;
        }

        /**
         * In bonus mode, non-VIP users see a placeholder instead of the amount. In ranking mode, 0
         * and 999999 both show "--"; any other ranking, such as 7, shows "7名".
         */
        private String getInfo(MatchAmountBean bean) {
            String content;
            if (intentIndex == 1) {
                Logger.e(bean.getRiid() + "->>bean->>" + bean.getRciloopno() + "->>" + bean.getTotalbonus());
                if (isVip)
                    content = NumFormatUtils.d2Str(bean.getTotalbonus());
                else content = "VIP可看";
            } else {
                int ranking = bean.getRanking();
                if (ranking == 0 || ranking == 999999) {
                    content = "--";
                } else {
                    content = ranking + "名";
                }
            }
            return content;
        }

        @Override
        public int getWidth(int column) {
            // The fixed ring-number column is wider than the race columns.
            if (column == -1) {
                return getResources().getDimensionPixelSize(R.dimen.dp120);
            }
            return getResources().getDimensionPixelSize(R.dimen.dp80);
        }

        @Override
        public int getHeight(int row) {
            // The header row is shorter than the data rows.
            if (row == -1) {
                return getResources().getDimensionPixelSize(R.dimen.dp36);
            }
            return getResources().getDimensionPixelSize(R.dimen.dp48);
        }

        @Override
        public int getItemViewType(int row, int column) {
            return row == -1 ? ViewTypeHeader : ViewTypeContent;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    /**
     * Receives the clicked content cell's view, row and column.
     */
    public interface OnClickItemListener {

        void itemListener(View v, int row, int column);
    }
}
