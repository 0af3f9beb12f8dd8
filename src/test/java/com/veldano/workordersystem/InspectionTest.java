/*
 * Covers inspection records and assessment results. Records are seeded through ApiWrapper, then
 * the screens are opened from home tiles to check row contents, paging, offline loads and search.
 * It also checks the register screen's validation order, photo upload and what the server serves
 * back, agree and reject reviews, and that assessment figures follow the evaluation parameters.
 * The private helpers wrap the repeated steps of waiting on a list, paging, saving and searching
 * by month.
 */
package com.veldano.workordersystem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldano.workordersystem.bean.EvaluationParamListBean;
import com.veldano.workordersystem.bean.InspectionDetailBean;
import com.veldano.workordersystem.bean.VillageInspectionListBean;
import com.veldano.workordersystem.network.ApiWrapper;
import com.veldano.workordersystem.ui.InspectionEvaluation.AssessmentActivity;
import com.veldano.workordersystem.ui.InspectionEvaluation.AssessmentSearchActivity;
import com.veldano.workordersystem.ui.InspectionEvaluation.InspectActivity;
import com.veldano.workordersystem.ui.InspectionEvaluation.InspectAddActivity;
import com.veldano.workordersystem.ui.InspectionEvaluation.InspectSearchActivity;
import com.veldano.workordersystem.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDateTime;
import java.util.List;

public class InspectionTest extends AppTestBase {
    /**
     * Fixed image bytes. pngFile writes them to disk for uploads, and the registration test
     * compares each served photo against them byte for byte.
     */
    private static final byte[] PNG = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", Base64.DEFAULT);

    /**
     * Waits for an exact item count, not merely a non-empty list, so the returned list reflects a
     * finished load.
     */
    private static RecyclerView list(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Scrolls to the end, then pushes the list up, as a user asks for the next page. */
    private static void loadMore(View refreshLayout, RecyclerView list) {
        // The very large offset puts the list at its end whatever the row heights, so the upward
        // drag that follows is read as a load-more gesture.
        list.scrollBy(0, 100000);
        drag(refreshLayout, 10, 400, 10, 100);
    }

    /**
     * On the register screen, toolbar_tv_search is the save button. The same helper checks
     * validation toasts and the success toast alike.
     */
    private static void save(Activity activity, String expectedToast) {
        tap(activity, R.id.toolbar_tv_search);
        waitForToast(expectedToast);
    }

    /**
     * Each call rewrites the same file name in the cache directory, so every call returns one path
     * holding exactly the PNG bytes.
     */
    private static File pngFile() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        return file;
    }

    /**
     * A null company leaves the company picker untouched, so the search covers every company. The
     * month comes from the time picker, and returnTo hands control back to the list.
     */
    private static void searchAssessment(AssessmentActivity assessment, String company, int year, int month) {
        tap(assessment, R.id.toolbar_iv_search);
        AssessmentSearchActivity search = next(assessment, AssessmentSearchActivity.class);
        if (company != null) pick(search, R.id.assessment_ll_company, company);
        tap(search, R.id.assessment_ll_time);
        confirmTime(year, month);
        tap(search, R.id.toolbar_tv_search);
        returnTo(assessment, search);
    }

    /**
     * Seeds nine records and checks the resulting paging. The first page holds ten rows with the
     * ninth seeded record on top, and load-more adds one row for eleven in total. A further load
     * reports that no more data exists.
     */
    @Test
    public void inspectionListPagesAndSearches() throws IOException {
        HomeActivity home = loginToHome("admin");
        File photo = pngFile();
        for (int i = 1; i <= 9; i++)
            assertTrue(ApiWrapper.ApplyInspection("WC001", "S002", "V003", "巡查记录" + i, "2024-05", "2024-06", photo, photo, photo).blockingFirst().getSuccess());
        InspectActivity inspect = tile(home, "稽查记录", InspectActivity.class);
        RecyclerView list = list(inspect, R.id.inspection_recyclerview, 10);
        assertEquals(List.of("城东供水公司", "青山水站", "青山村", "2024-05", "2024-06", "巡查记录9", "管理员", "待审核", "详情", "审核"), texts(row(list, 0)));

        // Offline, the load-more gesture must not leave a loading footer showing.
        offline(() -> loadMore(inspect.findViewById(R.id.refreshLayout), list));
        assertEquals(null, find(inspect.findViewById(R.id.refreshLayout), "正在加载..."));
        loadMore(inspect.findViewById(R.id.refreshLayout), list);
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertTrue(texts(row(list, 10)).contains("水表井盖缺失"));
        loadMore(inspect.findViewById(R.id.refreshLayout), list);
        waitFor(() -> find(inspect.findViewById(R.id.refreshLayout), "没有更多数据了") != null);
        // The count stays at 11 after the no-more footer, so the empty page added no rows.
        assertEquals(11, list.getAdapter().getItemCount());

        // Company, station and village together narrow the list to a single record.
        tap(inspect, R.id.toolbar_iv_search);
        InspectSearchActivity search = next(inspect, InspectSearchActivity.class);
        pick(search, R.id.inspection_ll_company, "城东供水公司");
        pick(search, R.id.inspection_ll_station, "东湖水站");
        pick(search, R.id.inspection_ll_country, "东湖村");
        tap(search, R.id.toolbar_tv_search);
        returnTo(inspect, search);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("村内消防栓被私自接管用水"));
    }

    /**
     * Registers a record as weixiu1, whose list starts with one row. Save refuses each empty field
     * in turn, in a fixed order. With all fields set, a village outside the chosen station is
     * refused, and a matching one succeeds, after which the new record heads the list.
     */
    @Test
    public void registerNeedsEveryFieldAndThreePhotosThenShowsInList() throws IOException {
        InspectActivity inspect = tile("weixiu1", "稽查记录", InspectActivity.class);
        RecyclerView list = list(inspect, R.id.inspection_recyclerview, 1);
        tap(inspect, R.id.inspection_iv_add);
        ActivityController<InspectAddActivity> screen = Robolectric.buildActivity(InspectAddActivity.class, shadowOf(inspect).getNextStartedActivity()).setup();
        InspectAddActivity add = screen.get();
        File png = pngFile();
        assertTrue(texts(root(add)).containsAll(List.of("稽查表登记", "保存")));

        // the screen is rebuilt while the camera is open: the photo is dropped and the screen goes on
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The activity is rebuilt while the camera intent is outstanding, and the result is
        // delivered to the new instance. The later prompt for the first image shows that no photo
        // was kept.
        add.findViewById(R.id.inspection_iv_img1).performClick();
        dialog().findViewById(R.id.ivCamera).performClick();
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        add = screen.recreate().get();
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);

        save(add, "请选择供水公司");
        pick(add, R.id.inspection_ll_company, "城东供水公司");
        save(add, "请选择供水站");
        pick(add, R.id.inspection_ll_station, "东湖水站");
        save(add, "请选择用水村");
        pick(add, R.id.inspection_ll_country, "南岗村");
        save(add, "请选择发现时间");
        tap(add, R.id.inspection_ll_find_time);
        confirmTime(2024, 3);
        save(add, "请选择处理时间");
        tap(add, R.id.inspection_ll_processing_time);
        confirmTime(2024, 4);
        save(add, "请输入稽查记录");
        type(add, R.id.inspection_tv_content, "村民私接管道");
        save(add, "请拍摄或选择第一张图片");
        photo(add, R.id.inspection_iv_img1, png, true);
        save(add, "请拍摄或选择第二张图片");
        photo(add, R.id.inspection_iv_img2, png, false);
        save(add, "请拍摄或选择第三张图片");
        photo(add, R.id.inspection_iv_img3, png, true);

        // Changing the station keeps the previously chosen village, so the mismatch is caught on
        // save and the screen stays open.
        pick(add, R.id.inspection_ll_station, "青山水站");
        save(add, "用水村不属于所选供水站");
        assertFalse(add.isFinishing());
        pick(add, R.id.inspection_ll_country, "柳树村");
        save(add, "提交成功");
        returnTo(inspect, add);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("城东供水公司", "青山水站", "柳树村", "2024-03", "2024-04", "村民私接管道", "张师傅", "待审核", "详情"), texts(row(list, 0)));

        String id = ((VillageInspectionListBean.DataBean.DataListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getId();
        InspectionDetailBean.DataBean data = ApiWrapper.VillageInspectionDetail(id).blockingFirst().getData();
        // All three photo paths of the saved record must serve exactly the uploaded bytes.
        for (String path : List.of(data.getPhoto1Path(), data.getPhoto2Path(), data.getPhoto3Path())) assertArrayEquals(PNG, served(path));
    }

    /**
     * As admin, the second row is already reviewed, so it offers no review button. Its detail
     * screen is read-only, without agree or save, and tapping an image opens a preview dialog.
     * Agreeing on the first row turns it to approved and removes its review button.
     */
    @Test
    public void detailShowsRecordAndReviewAgrees() {
        InspectActivity inspect = tile("admin", "稽查记录", InspectActivity.class);
        RecyclerView list = list(inspect, R.id.inspection_recyclerview, 2);
        assertFalse(texts(row(list, 1)).contains("审核"));
        click(row(list, 1), "详情");
        InspectAddActivity detail = next(inspect, InspectAddActivity.class);
        waitForToast("获取成功");
        List<String> shown = texts(root(detail));
        assertTrue(shown.toString(), shown.containsAll(List.of("稽查表详情", "河西供水公司", "河西水站", "杨家村", "水表井盖缺失")));
        assertFalse(shown.contains("同意") || shown.contains("保存"));
        tap(detail, R.id.inspection_iv_img2);
        assertTrue(dialog().isShowing());

        // The toast history is cleared so the next load toast is read from the review screen, not
        // from the detail screen opened before.
        ShadowToast.reset();
        click(row(list, 0), "审核");
        InspectAddActivity check = next(inspect, InspectAddActivity.class);
        waitForToast("获取成功");
        assertTrue(texts(root(check)).containsAll(List.of("稽查表审核", "村内消防栓被私自接管用水", "驳回")));
        click(root(check), "同意");
        waitForToast("审核成功");
        returnTo(inspect, check);
        waitFor(() -> texts(row(list, 0)).contains("审核通过"));
        assertFalse(texts(row(list, 0)).contains("审核"));
    }

    /**
     * Two review screens are built from one intent. After the first rejects the record, the
     * second's agree is refused as no longer pending, and that screen stays open.
     */
    @Test
    public void rejectedRecordCannotBeReviewedAgain() {
        InspectActivity inspect = tile("zhuguan", "稽查记录", InspectActivity.class);
        RecyclerView list = list(inspect, R.id.inspection_recyclerview, 1);
        click(row(list, 0), "审核");
        // peek keeps the intent, so it can both start the first screen through next and build the
        // second by hand.
        Intent checkIntent = shadowOf(inspect).peekNextStartedActivity();
        InspectAddActivity first = next(inspect, InspectAddActivity.class);
        InspectAddActivity second = Robolectric.buildActivity(InspectAddActivity.class, checkIntent).setup().get();
        click(root(first), "驳回");
        waitForToast("审核成功");
        returnTo(inspect, first);
        waitFor(() -> texts(row(list, 0)).contains("审核驳回"));
        click(root(second), "同意");
        waitForToast("该稽查记录不在待审核状态");
        assertFalse(second.isFinishing());
    }

    /**
     * Offline, pull-to-refresh must not leave the refreshing header showing. The search month is
     * taken from an hour before now. The first search lists three staff rows for the company, and
     * the second row's figures rise from 7 to 9 once the repair staff parameters are saved. A year
     * earlier, all five rows show zeros.
     */
    @Test
    public void evaluationResultsFollowTheDataAndSearch() {
        AssessmentActivity assessment = tile("admin", "考核结果", AssessmentActivity.class);
        RecyclerView list = list(assessment, R.id.assessment_recyclerview, 5);
        offline(() -> drag(assessment.findViewById(R.id.refreshLayout), 10, 100, 10, 400, 10, 700));
        assertEquals(null, find(assessment.findViewById(R.id.refreshLayout), "正在刷新..."));
        LocalDateTime finished = LocalDateTime.now().minusHours(1);

        searchAssessment(assessment, "城东供水公司", finished.getYear(), finished.getMonthValue());
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("城东供水公司", "赵主管", "1", "0", "1"), texts(row(list, 0)));
        assertEquals(List.of("城东供水公司", "张师傅", "7", "0", "7"), texts(row(list, 1)));
        assertEquals(List.of("城东供水公司", "李师傅", "0", "0", "0"), texts(row(list, 2)));

        // Only parameters for the repair staff type are rewritten, so only the rows of that staff
        // type can change.
        for (EvaluationParamListBean.DataBean.DataBeanList param : ApiWrapper.EvaluationParamList("1", "10", "WC001").blockingFirst().getData().getData())
            if (param.getPersonTypeName().equals("维修人员"))
                assertTrue(ApiWrapper.EvaluationParamSave(param.getId(), "WC001", "4", "2", "1").blockingFirst().getSuccess());
        searchAssessment(assessment, "城东供水公司", finished.getYear(), finished.getMonthValue());
        waitFor(() -> texts(row(list, 1)).equals(List.of("城东供水公司", "张师傅", "9", "0", "9")));

        searchAssessment(assessment, null, finished.getYear() - 1, finished.getMonthValue());
        waitFor(() -> list.getAdapter().getItemCount() == 5 && texts(row(list, 1)).equals(List.of("城东供水公司", "张师傅", "0", "0", "0")));
    }
}
