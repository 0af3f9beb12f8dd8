// Part of the stand-in replacement for the app's REST server: repair orders (Base_RepairOrder), deferrals and the signature check (OCRImg).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import javax.imageio.ImageIO;

/*
 * Repair-order state machine (RepairOrderStatus; RepairOrderCheckStatus = result review; RepairFeeCheckStatus = fee review):
 *   SaveData -> 0 未派工 (check 0, fee 0)
 *   0 --HandOutRepairOrder--> 1 待处理 (Maintianer set)      0|1 --OrderTaking--> 2 处理中 (TakeDate; an unassigned taker becomes Maintianer)
 *   2 --AddDelayInfo--> 5 延期审批中 --CheckDelayInfo "2" (deadline + DeferralDays) | "3"--> 2
 *   2|3 --UpRepairImgs (3 photos)--> 3 待审核, check "1"   3 --CheckRepairInfo "2"--> 7 已完成 (check "2") | "3"--> 2 (check "3")
 *   2..6 --ServiceFeeApply--> fee "1" 待审核 --ServiceFeeCheck (signature)--> fee "2" (order status unchanged)
 * Stage deadline: 0/1 dispatch time + SendDateLength days; 2/5 TakeDate + RepairDays + approved DeferralDays; 3 RepairDate + PriviewByDateLenggth days.
 */
final class RepairOrderController {
    private static final String[][] FEE_STATUS = {{"1", "待审核"}, {"2", "审核通过"}};
    private final Store store;

    RepairOrderController(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("Base_RepairOrder/GetDataList", this::list);
        server.route("Base_RepairOrder/GetLookTheData", request -> Reply.ok("获取成功", detail(order(request.get("id")), request)));
        server.route("Base_RepairOrder/GetRepairFeeData", request -> Reply.ok("获取成功", detail(order(request.get("id")), request)));
        server.route("Base_RepairOrder/GetEquipmentFailureTypes", this::failureTypes);
        server.route("Base_RepairOrder/SaveData", this::save);
        server.route("Base_RepairOrder/DeleteData", this::delete);
        server.route("Base_RepairOrder/HandOutRepairOrder", this::handOut);
        server.route("Base_RepairOrder/OrderTaking", this::take);
        server.route("Base_RepairOrder/UpRepairImgs", this::submitResult);
        server.route("Base_RepairOrder/CheckRepairInfo", this::review);
        server.route("Base_RepairOrder/ServiceFeeApply", this::feeApply);
        server.route("Base_RepairOrder/ServiceFeeCheck", this::feeCheck);
        server.route("Base_RepairOrder/OCRImg", this::recognizeSignature);
        server.route("Base_RepairOrderDeferralApplication/GetTheData", this::deferral);
        server.route("Base_RepairOrderDeferralApplication/AddDelayInfo", this::applyDeferral);
        server.route("Base_RepairOrderDeferralApplication/CheckDelayInfo", this::decideDeferral);
    }

    private Store.Row order(String id) {
        return Store.byId(store.orders, id, "工单");
    }

    private static String status(Store.Row order) {
        return order.s("RepairOrderStatus");
    }

    private String stageDeadline(Store.Row order) {
        Store.Row setting = store.paramSetting(order.s("WC_CompanyCode"));
        String send = setting == null ? "1" : setting.s("SendDateLength"), preview = setting == null ? "2" : setting.s("PriviewByDateLenggth");
        return switch (status(order)) {
            case "0" -> Store.addDays(order.s("CreateDate"), send);
            case "1" -> Store.addDays(order.s("AssignDate"), send);
            case "2", "5" -> store.shouldFinish(order);
            case "3" -> Store.addDays(order.s("RepairDate"), preview);
            default -> "";
        };
    }

    @SuppressWarnings("unchecked")
    private static List<Store.Row> feeItems(Store.Row order) {
        return (List<Store.Row>) order.get("FeeItem");
    }

    /** The order as the list/detail beans read it: stored keys plus names, labels, deadlines, fees and coordinates. */
    private Store.Row view(Store.Row order, Request request) {
        Store.Row view = order.copy();
        view.remove("Reviews");
        Store.Row failure = Store.find(store.failureTypes, "Id", order.s("EquipmentFailureType"));
        Store.Row place = Store.find(store.villages, "NBF_Code", order.s("NBF_Code"));
        if (place == null) place = Store.find(store.stations, "StationCode", order.s("StationCode"));
        BigDecimal fee = BigDecimal.ZERO;
        for (Store.Row item : feeItems(order)) fee = fee.add(Store.number(item.s("DeviceCount")).multiply(Store.number(item.s("Price"))));
        double kilometres = 0;
        String travelCheckStatus = "";
        for (Store.Row segment : Store.all(store.segments, "RepairOrderId", order.s("Id"))) {
            kilometres += TravelController.kilometres(store, segment);
            travelCheckStatus = segment.s("TravelCheckStatus");
        }
        view.with("WC_CompanyName", store.companyName(order.s("WC_CompanyCode"))).with("StationName", store.stationName(order.s("StationCode")))
                .with("CountryName", store.villageName(order.s("NBF_Code"))).with("EquipmentFailureTypeStr", failure == null ? "" : failure.s("EquipmentFailureType"))
                .with("MaintianerRealName", store.realName(order.s("Maintianer"))).with("RepairOrderStatusStr", HomeController.label(HomeController.ORDER_STATUS, status(order)))
                .with("RepairOrderCheckStatusStr", HomeController.label(HomeController.CHECK_STATUS, order.s("RepairOrderCheckStatus")))
                .with("RepairFeeCheckStatusStr", HomeController.label(FEE_STATUS, order.s("RepairFeeCheckStatus")))
                .with("RepairDays", store.repairDays(order)).with("DeferralDays", store.deferralDays(order)).with("ShouldRepairFinishDate", store.shouldFinish(order))
                .with("CompletionTimeOfThisStage", stageDeadline(order)).with("DevicesFee", Store.text(fee))
                .with("DestLng", place == null ? 0.0 : place.get("Lng")).with("DestLon", place == null ? 0.0 : place.get("Lat"))
                .with("TotalKilometre", Store.text(BigDecimal.valueOf(kilometres))).with("Segments", String.valueOf(Store.all(store.segments, "RepairOrderId", order.s("Id")).size()))
                .with("TravelCheckStatus", travelCheckStatus).with("StatMonth", order.s("FinishDate").isEmpty() ? "" : order.s("FinishDate").substring(0, 7))
                .with("Log", String.join("<br/>", Store.logLines(order)));
        if (order.s("CustomerSignature").startsWith("Upload/")) view.put("CustomerSignature", request.baseUrl + order.s("CustomerSignature"));
        return view;
    }

    /** Detail screens show EquipmentFailureType as text. */
    private Store.Row detail(Store.Row order, Request request) {
        if (!Store.visible(request.user, order.s("WC_CompanyCode"))) throw new Reply.Fail("没有查看该工单的权限");
        Store.Row view = view(order, request);
        return view.with("EquipmentFailureType", view.s("EquipmentFailureTypeStr"));
    }

    private Object list(Request request) {
        boolean feeList = request.get("IsServiceFeeList").equals("1");
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row order : store.orders) {
            if (!Store.visible(request.user, order.s("WC_CompanyCode")) || (feeList && order.s("RepairFeeCheckStatus").equals("0"))) continue;
            if (request.matches("WaterCompanyCode", order.s("WC_CompanyCode")) && request.matches("StationCode", order.s("StationCode"))
                    && request.matches("NBF_Code", order.s("NBF_Code")) && request.matches("EquipmentFailureType", order.s("EquipmentFailureType"))
                    && request.matches("RepairOrderStatus", status(order)) && request.matches("RepairOrderCheckStatus", order.s("RepairOrderCheckStatus"))
                    && request.matches("RepairFeeCheckStatus", order.s("RepairFeeCheckStatus"))
                    && request.matchesPerson("Maintianer", order.s("Maintianer"), store.realName(order.s("Maintianer"))) && request.inTimeRange(order.s("CreateDate")))
                rows.add(view(order, request));
        }
        rows.sort(Comparator.comparing((Store.Row row) -> row.s("CreateDate")).thenComparing(row -> Long.valueOf(row.s("Id"))).reversed());
        return Reply.page(request, rows);
    }

    private Object failureTypes(Request request) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row failure : store.failureTypes)
            if (request.matches("CompanyCode", failure.s("WaterCompanyCode")) && Store.visible(request.user, failure.s("WaterCompanyCode")))
                rows.add(new Store.Row().with("Id", failure.s("Id")).with("EquipmentFailureType", failure.s("EquipmentFailureType"))
                        .with("WaterCompanyCode", failure.s("WaterCompanyCode")).with("RepairDays", failure.s("RepairDays")));
        return Reply.ok(null, rows);
    }

    private Object save(Request request) {
        store.require(request.user, Store.FAULT_REPORT, "Add");
        String company = request.require("WC_CompanyCode", "请选择供水公司"), station = request.require("StationCode", "请选择供水站");
        Store.Row stationRow = Store.find(store.stations, "StationCode", station);
        if (stationRow == null || !stationRow.s("WC_CompanyCode").equals(company)) throw new Reply.Fail("供水站不属于该供水公司");
        Store.Row village = Store.find(store.villages, "NBF_Code", request.get("NBF_Code"));
        if (!request.get("NBF_Code").isEmpty() && (village == null || !village.s("StationCode").equals(station))) throw new Reply.Fail("用水村不属于该供水站");
        Store.Row failure = Store.find(store.failureTypes, "Id", request.require("EquipmentFailureType", "请选择故障类型"));
        if (failure == null || !failure.s("WaterCompanyCode").equals(company)) throw new Reply.Fail("故障类型不存在");
        if (!Store.visible(request.user, company)) throw new Reply.Fail("没有操作权限");
        String description = request.require("Description", "请输入故障内容"), now = Store.now();
        Store.Row order = store.newOrder().with("Id", store.newId()).with("RepairOrderCode", store.nextOrderCode()).with("WC_CompanyCode", company)
                .with("StationCode", station).with("NBF_Code", request.get("NBF_Code")).with("EquipmentFailureType", failure.s("Id"))
                .with("Description", description).with("Caller", request.get("Caller")).with("CallerPhone", request.get("CallerPhone"))
                .with("CallTime", request.get("CallTime")).with("CreateDate", now).with("Operator", request.user.s("RealName"))
                .with("Sender", request.user.s("Account")).with("SenderName", request.user.s("RealName")).with("SendTime", now);
        Store.log(order, now, request.user, "登记报修单");
        store.orders.add(order);
        return Reply.ok("保存成功", null);
    }

    private Object delete(Request request) {
        store.require(request.user, Store.FAULT_REPORT, "Delete");
        for (String id : request.require("Ids", "请选择要删除的工单").split(",")) {
            Store.Row order = order(id.trim());
            store.orders.remove(order);
            store.deferrals.removeIf(row -> row.s("RepairOrderId").equals(order.s("Id")));
            store.segments.removeIf(row -> row.s("RepairOrderId").equals(order.s("Id")));
            store.points.removeIf(row -> row.s("RepairOrderCode").equals(order.s("RepairOrderCode")));
        }
        return Reply.ok("删除成功", null);
    }

    private Object handOut(Request request) {
        store.require(request.user, Store.FAULT_REPORT, "Distribute");
        Store.Row order = order(request.get("id"));
        if (!status(order).equals("0")) throw new Reply.Fail("只有未派工的工单可以派发");
        Store.Row maintainer = Store.find(store.users, "Account", request.require("Maintianer", "请选择维修人员"));
        if (maintainer == null || !maintainer.s("RoleType").equals("1") || !maintainer.s("WC_CompanyCode").equals(order.s("WC_CompanyCode")))
            throw new Reply.Fail("维修人员不存在");
        String now = Store.now();
        order.with("Maintianer", maintainer.s("Account")).with("Assigner", request.user.s("Account")).with("AssignerName", request.user.s("RealName"))
                .with("AssignDate", now).with("RepairOrderStatus", "1");
        Store.log(order, now, request.user, "派发给" + maintainer.s("RealName"));
        return Reply.ok("派发成功", null);
    }

    private Object take(Request request) {
        store.require(request.user, Store.FAULT_REPORT, "Take");
        Store.Row order = order(request.get("id"));
        if (!status(order).equals("0") && !status(order).equals("1")) throw new Reply.Fail("该工单已被接单");
        boolean assignedToOther = !order.s("Maintianer").isEmpty() && !order.s("Maintianer").equals(request.user.s("Account"));
        if (assignedToOther && !request.user.s("Role").equals("admin")) throw new Reply.Fail("该工单已派发给" + store.realName(order.s("Maintianer")));
        if (order.s("Maintianer").isEmpty()) order.put("Maintianer", request.user.s("Account"));
        String now = Store.now();
        order.with("TakeDate", now).with("RepairOrderStatus", "2");
        Store.log(order, now, request.user, "接单");
        return Reply.ok("接单成功", null);
    }

    private Object submitResult(Request request) {
        store.require(request.user, Store.FAULT_REPORT, "Result");
        Store.Row order = order(request.get("RepairID"));
        switch (status(order)) {
            case "0", "1" -> throw new Reply.Fail("工单尚未接单");
            case "5" -> throw new Reply.Fail("延期申请审批中，暂不能提交维修结果");
            case "7" -> throw new Reply.Fail("工单已完成");
            default -> { }
        }
        String result = request.require("RepairResult", "请输入维修结果");
        List<Request.Upload> photos = request.files("fileList");
        if (photos.size() < 3) throw new Reply.Fail("请上传3张现场照片");
        String now = Store.now();
        for (int i = 0; i < 3; i++) order.put("SitePhoto" + (i + 1), store.saveFile(photos.get(i).fileName(), photos.get(i).bytes()));
        order.with("RepairResult", result).with("RepairDate", now).with("RepairOrderStatus", "3").with("RepairOrderCheckStatus", "1");
        Store.log(order, now, request.user, "提交维修结果：" + result);
        return Reply.ok("提交成功", null);
    }

    private Object review(Request request) {
        store.require(request.user, Store.FAULT_REPORT, "Review");
        Store.Row order = order(request.get("Id"));
        if (!order.s("RepairOrderCheckStatus").equals("1")) throw new Reply.Fail("该工单不在待审核状态");
        String advice = request.require("CheckAdvice", "请输入审核意见"), decision = request.get("RepairOrderCheckStatus");
        if (!decision.equals("2") && !decision.equals("3")) throw new Reply.Fail("审核结果错误");
        Store.Row setting = store.paramSetting(order.s("WC_CompanyCode"));
        String now = Store.now();
        Store.reviews(order).add(new Store.Row().with("CheckBy", request.user.s("Account")).with("CheckDate", now).with("Result", decision)
                .with("Due", Store.addDays(order.s("RepairDate"), setting == null ? "2" : setting.s("PriviewByDateLenggth"))));
        order.with("CheckBy", request.user.s("Account")).with("CheckerName", request.user.s("RealName")).with("CheckDate", now).with("CheckAdvice", advice)
                .with("RepairOrderCheckStatus", decision).with("RepairOrderStatus", decision.equals("2") ? "7" : "2").with("FinishDate", decision.equals("2") ? now : "");
        Store.log(order, now, request.user, (decision.equals("2") ? "审核通过：" : "审核驳回：") + advice);
        return Reply.ok("审核成功", null);
    }

    private Object feeApply(Request request) {
        store.require(request.user, Store.FAULT_REPORT, "Offer");
        Store.Row order = order(request.get("Id"));
        int status = Integer.parseInt(status(order));
        if (status < 2 || status >= 7) throw new Reply.Fail("当前工单状态不能报价");
        if (order.s("RepairFeeCheckStatus").equals("2")) throw new Reply.Fail("服务费已审核通过");
        String customer = request.require("Customer", "请选择用户主管"), description = request.require("ServiceFeeDesc", "请输入费用说明");
        List<Store.Row> items = new ArrayList<>();
        try {
            JsonElement parsed = JsonParser.parseString(request.get("FeeItem").isEmpty() ? "[]" : request.get("FeeItem"));
            JsonArray array = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
            for (JsonElement element : array) {
                JsonObject item = element.getAsJsonObject();
                Store.Row row = new Store.Row();
                for (String key : new String[]{"DeviceType", "DeviceCount", "Price"})
                    row.put(key, item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsString() : "");
                if (!Store.isNumber(row.s("DeviceCount")) || !Store.isNumber(row.s("Price"))) throw new Reply.Fail("设备数量或单价格式错误");
                items.add(row);
            }
        } catch (RuntimeException e) {
            throw e instanceof Reply.Fail ? e : new Reply.Fail("设备清单格式错误");
        }
        String now = Store.now();
        for (int i = 0; i < 3; i++) {
            List<Request.Upload> photo = request.files("file" + (i + 1));
            if (!photo.isEmpty()) order.put("SitePhoto" + (i + 4), store.saveFile(photo.get(0).fileName(), photo.get(0).bytes()));
        }
        feeItems(order).clear();
        feeItems(order).addAll(items);
        order.with("Customer", customer).with("ServiceFeeDesc", description).with("FeeApplyDate", now).with("RepairFeeCheckStatus", "1");
        Store.log(order, now, request.user, "提交维修报价");
        return Reply.ok("提交成功", null);
    }

    private Object feeCheck(Request request) {
        store.require(request.user, Store.SERVICE_CHARGE, "Audit");
        Store.Row order = order(request.get("id"));
        if (!order.s("RepairFeeCheckStatus").equals("1")) throw new Reply.Fail("该服务费不在待审核状态");
        List<Request.Upload> signature = request.files("file");
        if (signature.isEmpty() || signature.get(0).bytes().length == 0) throw new Reply.Fail("主管未签字");
        String now = Store.now();
        order.with("CustomerSignature", store.saveFile(signature.get(0).fileName(), signature.get(0).bytes())).with("FeeCheckBy", request.user.s("Account"))
                .with("FeeCheckDate", now).with("RepairFeeCheckStatus", "2");
        Store.log(order, now, request.user, "服务费审核通过");
        return Reply.ok("审核成功", null);
    }

    /** Stand-in for handwriting recognition: a blank pad gives "", a pad with strokes gives the signer (the logged-in user). */
    private Object recognizeSignature(Request request) throws Exception {
        List<Request.Upload> files = request.files("FileInfo");
        if (files.isEmpty()) throw new Reply.Fail("请上传签名图片");
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(files.get(0).bytes()));
        if (image == null) throw new Reply.Fail("图片格式错误");
        int background = image.getRGB(0, 0), marked = 0;
        for (int y = 0; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++) {
                int pixel = image.getRGB(x, y), difference = 0;
                for (int shift = 0; shift <= 16; shift += 8)
                    difference = Math.max(difference, Math.abs(((pixel >> shift) & 0xff) - ((background >> shift) & 0xff)));
                if (difference > 64) marked++;
            }
        return Reply.ok("识别成功", marked > 10 ? request.user.s("RealName") : "");
    }

    private Store.Row latestDeferral(Store.Row order) {
        Store.Row latest = null;
        for (Store.Row deferral : Store.all(store.deferrals, "RepairOrderId", order.s("Id"))) latest = deferral;
        return latest;
    }

    private Object deferral(Request request) {
        Store.Row order = order(request.get("id")), deferral = latestDeferral(order);
        if (deferral == null) throw new Reply.Fail("该工单没有延期申请");
        return Reply.ok("获取成功", deferral.copy().with("RepairOrderID", order.s("Id")).with("RepairOrderCode", order.s("RepairOrderCode"))
                .with("ApplicantName", store.realName(deferral.s("Applicant"))));
    }

    private Object applyDeferral(Request request) {
        store.require(request.user, Store.FAULT_REPORT, "DelayApply");
        Store.Row order = order(request.get("RepairOrderID"));
        if (!status(order).equals("2")) throw new Reply.Fail("只有处理中的工单可以申请延期");
        String days = request.require("DeferralDays", "请输入延期天数"), reason = request.require("DeferralReason", "请输入延期原因");
        if (!Store.isNumber(days) || Store.number(days).signum() <= 0) throw new Reply.Fail("延期天数必须为正数");
        String now = Store.now();
        store.deferrals.add(new Store.Row().with("Id", store.newId()).with("RepairOrderId", order.s("Id")).with("DeferralDays", days).with("DeferralReason", reason)
                .with("ApplicationDecision", "1").with("Applicant", request.user.s("Account")).with("CreateDate", now).with("Approver", "").with("ApproveDate", ""));
        order.put("RepairOrderStatus", "5");
        Store.log(order, now, request.user, "申请延期" + days + "天：" + reason);
        return Reply.ok("申请成功", null);
    }

    private Object decideDeferral(Request request) {
        store.require(request.user, Store.FAULT_REPORT, "DelayApprove");
        Store.Row order = order(request.get("RepairOrderID")), deferral = latestDeferral(order);
        if (!status(order).equals("5") || deferral == null || !deferral.s("ApplicationDecision").equals("1")) throw new Reply.Fail("该工单没有待审批的延期申请");
        String decision = request.get("ApplicationDecision");
        if (!decision.equals("2") && !decision.equals("3")) throw new Reply.Fail("审批结果错误");
        String now = Store.now();
        deferral.with("ApplicationDecision", decision).with("Approver", request.user.s("Account")).with("ApproveDate", now);
        order.put("RepairOrderStatus", "2");
        Store.log(order, now, request.user, decision.equals("2") ? "同意延期" + deferral.s("DeferralDays") + "天" : "驳回延期申请");
        return Reply.ok("审批成功", null);
    }
}
