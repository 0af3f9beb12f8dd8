/*
 * Shows one menu group as a tab: a two-column grid of its child entries. The group arrives as a
 * serialized argument. A tap on an entry turns the entry's URL into an activity class name by
 * reflection and starts that activity with the entry attached.
 */
package com.veldano.workordersystem.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldano.workordersystem.R;
import com.veldano.workordersystem.bean.GetOperatorMenuListBean;
import com.veldano.workordersystem.utils.ToastUtil;

/**
 * description :首页
 */
public class HomeFragment extends Fragment {

    //传递fragment中key
    private static final String FRAGMENT_KEY = "fragmentKey";

    //传参
    public static Fragment newInstance(GetOperatorMenuListBean.DataBean dataValue) {

        HomeFragment fragment = new HomeFragment();

        Bundle bundle = new Bundle();

        // Kept in the arguments so the group is still there when the system recreates the
        // fragment.
        bundle.putSerializable(FRAGMENT_KEY, dataValue);

        fragment.setArguments(bundle);
        return fragment;
    }

    //用于显示Fragment的视图
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Arguments only exist when the fragment was made through newInstance.
        GetOperatorMenuListBean.DataBean dataValue = (GetOperatorMenuListBean.DataBean) getArguments().getSerializable(FRAGMENT_KEY);

        RecyclerView recyclerView = view.findViewById(R.id.home_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        HomeFragmentAdapter adapter = new HomeFragmentAdapter(getActivity(), R.layout.adapter_home);
        recyclerView.setAdapter(adapter);
        // setNewInstance replaces the adapter's data with this group's children.
        adapter.setNewInstance(dataValue.getChildren());
        adapter.setOnItemClickListener((clickedAdapter, itemView, position) -> {

            GetOperatorMenuListBean.DataBean.ChildrenBean childrenBean = (GetOperatorMenuListBean.DataBean.ChildrenBean) clickedAdapter.getItem(position);
            Class<?> clazz = null;
            try {
                // The URL needs at least three "/"-separated parts. For example, "/order/List"
                // maps to com.veldano.workordersystem.ui.order.ListActivity. A missing class shows
                // the "not open" toast. A shorter URL throws out of bounds and is only logged.
                String[] split = childrenBean.getUrl().split("/");
                clazz = Class.forName("com.veldano.workordersystem.ui." + split[1] + "." + split[2] + "Activity");
                Intent intent = new Intent(getActivity(), clazz);
                // The tapped entry travels to the target activity under the key "childrenBean".
                intent.putExtra("childrenBean", childrenBean);
                startActivity(intent);
            } catch (ClassNotFoundException classNotFoundException) {
                // An unmatched URL is reported as a module that is not open yet. The app does not
                // crash.
                ToastUtil.showShort(getActivity(), "该功能模块暂未开放");
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("Class.forName Error", "反射获取activity名称报错：" + e.toString());
            }


        });
        return view;
    }


}
