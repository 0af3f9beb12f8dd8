/*
 * Shows a bottom sheet listing stations, each with a check mark, where the user toggles stations
 * on and off. Confirm reports the codes and names of the checked stations to an
 * OnMultipleSelectListener. The starting check state comes from the comma-separated names passed
 * in, compared with each station's name. Toggles are written straight into the DataBean objects of
 * the caller's list, so the flags remain set in that list after the popup closes. The callback
 * only fires if setOnSelectListener was called before confirm; it returns this so it can be
 * chained.
 */
package com.veldano.workordersystem.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetStationListByWCCodeBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.widget.CheckView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部菜单样式
 */
public class MultiplePopupView extends BottomPopupView {


    /**
     * Owned by the caller and shared with the adapter, and each item's checked flag is changed in
     * place.
     */
    private final List<GetStationListByWCCodeBean.DataBean> data;
    //标题
    private final String title;
    //已选中的值
    private final String selectedNames;
    //选择器接口
    private OnMultipleSelectListener selectListener;

    /**
     * selectedNames holds comma-separated station names, not indices.
     */
    public MultiplePopupView(@NonNull Context context, String title,List<GetStationListByWCCodeBean.DataBean> data,String selectedNames) {
        super(context);
        this.data=data;
        this.title=title;
        this.selectedNames=selectedNames;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Created once per onCreate so the confirm listener can reuse and refill them on each
        // click.
        List<String> stationCodes = new ArrayList<>();
        List<String> stationNames = new ArrayList<>();
        TextView tv_title = findViewById(R.id.multiple_title);
        tv_title.setText(title);
        RecyclerView recyclerView = findViewById(R.id.multiple_recyclerview);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.multiple_confirm);
        MultipleAdapter adapter = new MultipleAdapter(R.layout.adapter_multiple_bottom);
        recyclerView.setAdapter(adapter);

        // Each button is wired only if the inflated layout has a view with that id.
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

        // Every station is first unchecked, then checked if its name exactly equals one of the
        // split parts. For example, "A,C" against stations A, B and C checks A and C only. Because
        // the match is exact, "A, C" would not match C, and an empty string matches only a station
        // with an empty name.
        String[] split = selectedNames.split(",");
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
            for (int j = 0; j < split.length; j++) {
                if(split[j].equals(data.get(i).getStationName())){
                    data.get(i).setChecked(true);
                }
            }

        }

        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Codes and names are added together in list order, so the two lists line up
                    // index by index. A second confirm starts from empty lists.
                    stationCodes.clear();
                    stationNames.clear();
                    for (int i = 0; i < data.size(); i++) {
                        if(data.get(i).getChecked()){
                            stationCodes.add(data.get(i).getStationCode());
                            stationNames.add(data.get(i).getStationName());
                        }
                    }
                    if (null != selectListener) {
                        selectListener.onSelect(stationCodes, stationNames);
                    }
                    // The listener runs first, and the popup closes 100 ms later only when
                    // popupInfo.autoDismiss is set.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        }
                    }, 100);
                }
            });
        }
        // The adapter receives the same list instance, so row toggles are what confirm later
        // reads.
        adapter.setNewInstance(data);
        // Each tap flips the tapped item's flag and redraws every row so convert shows the new
        // check state.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> {
            GetStationListByWCCodeBean.DataBean item = (GetStationListByWCCodeBean.DataBean) clickedAdapter.getItem(position);
            item.setChecked(!item.getChecked());
            clickedAdapter.notifyDataSetChanged();
        });

    }

    public MultiplePopupView setOnSelectListener(OnMultipleSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_multiple_bottom;
    }

    /**
     * Binds each station's name and shows the CheckView only while the item is checked.
     */
    private static class MultipleAdapter extends BaseQuickAdapter<GetStationListByWCCodeBean.DataBean, BaseViewHolder> {

        public MultipleAdapter(int layoutId) {
            super(layoutId);
        }


        @Override
        protected void convert(@NotNull BaseViewHolder baseViewHolder, GetStationListByWCCodeBean.DataBean item) {
            baseViewHolder.setText(R.id.tv_text, item.getStationName());
            //设置勾选框颜色和加载Rv的Item
            CheckView checkView = baseViewHolder.getView(R.id.check_view);
            checkView.setColor(ContextCompat.getColor(getContext(), R.color.black));
            // GONE, not INVISIBLE, so an unchecked row keeps no space for the mark.
            if (item.getChecked()) {
                //使其显示打勾
                checkView.setVisibility(View.VISIBLE);
            } else {
                //不显示勾
                checkView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both lists have the same length, and index i in listId is the code of the station named at
     * index i in listString.
     */
    public interface OnMultipleSelectListener {
        void onSelect(List<String> listId, List<String> listString);
    }
}
