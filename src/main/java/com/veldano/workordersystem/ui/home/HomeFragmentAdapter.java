/*
 * Binds each child menu entry to a grid cell. The title goes into the text view, and the icon is
 * looked up by name among the generated R.mipmap fields through reflection.
 */
package com.veldano.workordersystem.ui.home;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;

import java.lang.reflect.Field;

public class HomeFragmentAdapter extends BaseQuickAdapter<GetOperatorMenuListBean.DataBean.ChildrenBean, BaseViewHolder> {

    private final FragmentActivity activity;


    /**
     * layoutResId is the row layout that BaseQuickAdapter inflates for each item, for example
     * R.layout.adapter_home from HomeFragment.
     */
    public HomeFragmentAdapter(FragmentActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder holder, GetOperatorMenuListBean.DataBean.ChildrenBean data) {
        holder.setText(R.id.home_adapter_text, data.getTitle());
        try {
            // 按图标名称反射查找 mipmap 资源
            Class<?> clazz = Class.forName("com.veldano.workordersystem.R$mipmap");
            // The icon string must exactly match a mipmap resource name. A null or unknown name
            // throws, and the catch below handles it.
            Field field = clazz.getField(data.getIcon());
            // The field is static, so the object passed to getInt is ignored and any value works.
            int resourceId = field.getInt(field);
            holder.setImageResource(R.id.home_adapter_img, resourceId);

        } catch (Exception localException) {
            // No icon of that name: the recycled row shows none rather than an earlier item's.
            holder.setImageDrawable(R.id.home_adapter_img, null);
            localException.printStackTrace();
        }
    }
}
