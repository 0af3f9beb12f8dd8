/*
 * Lists the selectable colour themes and applies the one the user taps. Each theme is a ThemeInfo
 * built from parallel name and colour arrays and stored in a list that the inner RecyclerView
 * adapter reads. A tap saves the index, recolours the toolbar, list background and status bar at
 * once, then marks only the matching entry selected and redraws the list.
 */
package com.veldano.workordersystem.ui.theme;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.databinding.ActivityThemeBinding;
import com.veldano.workordersystem.ui.base.BaseActivity;
import com.veldano.workordersystem.utils.MyActivityManager;
import com.veldano.workordersystem.utils.theme.MyThemeUtil;
import com.veldano.workordersystem.utils.theme.ThemeInfo;

import java.util.ArrayList;
import java.util.List;

public class ThemeActivity extends BaseActivity {
    /**
     * The names line up by index with colors; the last entry is night mode, which init gives a
     * dark background instead of white.
     */
    private String[] themeType = {"哔哩粉", "知乎蓝", "酷安绿", "网易红", "藤萝紫", "碧海蓝", "樱草绿", "咖啡棕", "柠檬橙", "星空灰","夜间模式"};
    private int[] colors = {R.color.biliPink, R.color.zhihuBlue, R.color.kuanGreen,
            R.color.cloudRed, R.color.tengluoPurple, R.color.seaBlue, R.color.grassGreen,
            R.color.coffeeBrown, R.color.lemonOrange, R.color.startSkyGray,R.color.nightActionbar};
    private ThemeAdapter adapter;
    /**
     * Both arrays hold 11 entries, matching this count.
     */
    public static int THEME_SIZE = 11;
    /**
     * The selected theme is an index into the arrays above, loaded from MyThemeUtil when the
     * widget is set up.
     */
    private int selectTheme = 0;
    private ActivityThemeBinding inflate;
    private List<ThemeInfo> themeInfoList = new ArrayList<>();


    @Override
    protected ViewBinding getViewBinding() {
        inflate = ActivityThemeBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        // This must run before init, because init uses it to decide which entry starts selected.
        this.selectTheme = MyThemeUtil.getTheme(this);
        inflate.toolbar.toolbarIvSearch.setVisibility(View.GONE);
        inflate.toolbar.toolbarTvTitle.setText("主题");
        init();

    }

    private void init() {
        //初始化主题内容
        for (int i = 0; i < themeType.length; i++) {
            ThemeInfo info = new ThemeInfo();
            info.setName(themeType[i]);
            info.setColor(colors[i]);
            info.setSelect(selectTheme == i);
            // Only the final, night-mode entry gets the dark list background.
            if (i == themeType.length - 1) {
                info.setBackground(R.color.nightBg);
            } else {
                info.setBackground(R.color.white);
            }
            themeInfoList.add(info);
        }

        //初始化标题的颜色
        MyThemeUtil.initTheme(inflate.toolbar.toolbarBg, this, getWindow());
        inflate.toolbar.toolbarIvBack.setOnClickListener(v -> finish());

        adapter = new ThemeAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        inflate.themeRv.setLayoutManager(layoutManager);
        inflate.themeRv.setAdapter(adapter);
    }

    private class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {

        public ThemeAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ThemeActivity.this).inflate(R.layout.change_theme_item, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Items are read by position from themeInfoList, so bindings follow the order of the
            // arrays.
            final ThemeInfo info = themeInfoList.get(position);
            holder.selectBtn.setPadding(0, 0, 0, 0);
            // The selected entry shows a tick and the label "使用中" in its own colour; the others
            // have no tick and a grey "使用" label.
            if (info.isSelect()) {
                holder.circleIv.setImageResource(R.drawable.tick);
                holder.selectBtn.setText("使用中");
                holder.selectBtn.setTextColor(getResources().getColor(info.getColor()));
            } else {
                holder.circleIv.setImageBitmap(null);
                holder.selectBtn.setText("使用");
                holder.selectBtn.setTextColor(getResources().getColor(R.color.grey500));
            }
            holder.circleIv.setBackgroundResource(info.getColor());
            holder.nameTv.setTextColor(getResources().getColor(info.getColor()));
            holder.nameTv.setText(info.getName());

            // Both the button and the whole row apply the same theme; the position is the one
            // bound for this row.
            holder.selectBtn.setOnClickListener(v -> refreshTheme(info, position, holder.relativeLayout));

            holder.relativeLayout.setOnClickListener(v -> refreshTheme(info, position, holder.relativeLayout));
        }

        @Override
        public int getItemCount() {
            return themeInfoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView circleIv;
            TextView nameTv;
            Button selectBtn;
            RelativeLayout relativeLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                relativeLayout = itemView.findViewById(R.id.theme_item_rl);
                circleIv = itemView.findViewById(R.id.theme_iv);
                nameTv = itemView.findViewById(R.id.theme_name_tv);
                selectBtn = itemView.findViewById(R.id.theme_select_tv);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyActivityManager.getAppManager().removeActivity(this);
    }

    private void refreshTheme(ThemeInfo themeInfo, int position, RelativeLayout relativeLayout) {
        // The new index is saved through MyThemeUtil together with the colour, and the colours are
        // applied here immediately rather than waiting for a reload.
        selectTheme = position;
        MyThemeUtil.setTheme(this, position, themeInfo.getColor());
        inflate.toolbar.toolbarBg.setBackgroundColor(getResources().getColor(themeInfo.getColor()));
        inflate.themeRv.setBackgroundColor(getResources().getColor(themeInfo.getBackground()));
        // Status bar colouring needs Lollipop or later, so older devices keep their current
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(themeInfo.getColor()));
        }

        // Matching is done by name; since all names differ, exactly one entry ends up selected.
        for (ThemeInfo info : themeInfoList) {
            if (info.getName().equals(themeInfo.getName())) {
                info.setSelect(true);
            } else {
                info.setSelect(false);
            }
        }

        // Every row is rebound so the old tick and "使用中" label are cleared and the new one shows.
        adapter.notifyDataSetChanged();
    }
}
