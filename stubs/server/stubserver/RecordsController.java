// Part of the stand-in replacement for the app's REST server: duty records, village inspections and the monthly evaluation form.
package stubserver;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class RecordsController {
    private static final String[][] INSPECTION_STATUS = {{"1", "待审核"}, {"2", "审核通过"}, {"3", "审核驳回"}};
    private final Store store;

    RecordsController(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("Base_OnDutyRecord/GetDataList", this::dutyList);
        server.route("Base_OnDutyRecord/GetTheData", request -> Reply.ok("获取成功", dutyView(Store.byId(store.dutyRecords, request.get("id"), "运行记录"))));
        server.route("Base_OnDutyRecord/SaveData", this::dutySave);
        server.route("Base_VillageInspectionInspection/GetDataList", this::inspectionList);
        server.route("Base_VillageInspectionInspection/GetTheData",
                request -> Reply.ok("获取成功", inspectionView(Store.byId(store.inspections, request.get("id"), "稽查记录"))));
        server.route("Base_VillageInspectionInspection/ApplyInspection", this::inspectionApply);
        server.route("Base_VillageInspectionInspection/CheckInspection", this::inspectionCheck);
        server.route("Stat_EvaluationForm/GetDataList", this::evaluationForm);
    }

    private String stationNames(String codes) {
        List<String> names = new ArrayList<>();
        for (String code : codes.split(",")) if (!code.isBlank()) names.add(store.stationName(code.trim()).isEmpty() ? code.trim() : store.stationName(code.trim()));
        return String.join(",", names);
    }

    private Store.Row dutyView(Store.Row row) {
        return row.copy().with("WaterCompanyName", store.companyName(row.s("WaterCompanyCode")))
                .with("IsSupportWaterNormalStr", row.s("IsSupportWaterNormal").equals("0") ? "正常" : "异常")
                .with("IsAppNormalStr", row.s("IsAppNormal").equals("0") ? "正常" : "异常")
                .with("MainTainStationsStr", stationNames(row.s("MainTainStations"))).with("OfflineStationsStr", stationNames(row.s("OfflineStations")));
    }

    private Object dutyList(Request request) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row row : store.dutyRecords)
            if (Store.visible(request.user, row.s("WaterCompanyCode")) && request.matches("WaterCompanyCode", row.s("WaterCompanyCode"))
                    && request.inTimeRange(row.s("CreateDate")))
                rows.add(dutyView(row));
        rows.sort(Comparator.comparing((Store.Row row) -> row.s("CreateDate")).reversed());
        return Reply.page(request, rows);
    }

    private Object dutySave(Request request) {
        store.require(request.user, Store.OPERATION_RECORD, "Add");
        String id = request.get("Id"), now = Store.now(), company = request.require("WaterCompanyCode", "请选择供水公司");
        if (Store.find(store.companies, "WC_CompanyCode", company) == null || !Store.visible(request.user, company)) throw new Reply.Fail("供水公司不存在");
        String water = request.get("IsSupportWaterNormal"), app = request.get("IsAppNormal");
        if (!water.equals("0") && !water.equals("1")) throw new Reply.Fail("请选择是否正常供水");
        if (!app.equals("0") && !app.equals("1")) throw new Reply.Fail("请选择手机APP是否正常");
        for (String code : (request.get("MainTainStations") + "," + request.get("OfflineStations")).split(",")) {
            Store.Row station = Store.find(store.stations, "StationCode", code.trim());
            if (!code.isBlank() && (station == null || !station.s("WC_CompanyCode").equals(company))) throw new Reply.Fail("水站不属于该供水公司：" + code.trim());
        }
        boolean create = id.isEmpty() || id.equals("0");
        Store.Row row = create ? new Store.Row().with("Id", store.newId()).with("CreateDate", now).with("Remark", "") : Store.byId(store.dutyRecords, id, "运行记录");
        row.with("WaterCompanyCode", company).with("IsSupportWaterNormal", water).with("IsAppNormal", app).with("MainTainStations", request.get("MainTainStations"))
                .with("OfflineStations", request.get("OfflineStations")).with("Description", request.get("Description"))
                .with("OperationDate", request.get("OperationDate").isEmpty() ? now : request.get("OperationDate")).with("UpdateDate", now)
                .with("Operator", request.user.s("RealName"));
        if (create) store.dutyRecords.add(row);
        return Reply.ok("保存成功", null);
    }

    private Store.Row inspectionView(Store.Row row) {
        return row.copy().with("WaterCompanyName", store.companyName(row.s("WaterCompanyCode"))).with("StationName", store.stationName(row.s("StationCode")))
                .with("CountryName", store.villageName(row.s("VillageCode"))).with("CheckStatStr", HomeController.label(INSPECTION_STATUS, row.s("CheckStat")));
    }

    private Object inspectionList(Request request) {
        List<Store.Row> rows = new ArrayList<>();
        for (int i = store.inspections.size() - 1; i >= 0; i--) {
            Store.Row row = store.inspections.get(i);
            if (Store.visible(request.user, row.s("WaterCompanyCode")) && request.matches("WaterCompanyCode", row.s("WaterCompanyCode"))
                    && request.matches("StationCode", row.s("StationCode")) && request.matches("VillageCode", row.s("VillageCode")) && request.inTimeRange(row.s("CreateDate")))
                rows.add(inspectionView(row));
        }
        rows.sort(Comparator.comparing((Store.Row row) -> row.s("CreateDate")).reversed());
        return Reply.page(request, rows);
    }

    private Object inspectionApply(Request request) {
        store.require(request.user, Store.INSPECT, "Add");
        String company = request.require("WaterCompanyCode", "请选择供水公司"), station = request.require("StationCode", "请选择供水站");
        Store.Row village = Store.find(store.villages, "NBF_Code", request.require("VillageCode", "请选择用水村"));
        if (village == null || !village.s("StationCode").equals(station) || !village.s("WC_CompanyCode").equals(company) || !Store.visible(request.user, company))
            throw new Reply.Fail("用水村不属于所选供水站");
        String findDate = request.require("FindDate", "请选择发现时间"), processingDate = request.require("ProcessingDate", "请选择处理时间");
        String content = request.require("Content", "请输入稽查记录");
        List<Request.Upload> photos = request.files("file");
        if (photos.size() < 3) throw new Reply.Fail("请上传3张图片");
        Store.Row row = new Store.Row().with("Id", store.newId()).with("WaterCompanyCode", company).with("StationCode", station).with("VillageCode", village.s("NBF_Code"))
                .with("Content", content).with("FindDate", findDate).with("ProcessingDate", processingDate);
        for (int i = 0; i < 3; i++) row.put("Photo" + (i + 1) + "Path", store.saveFile(photos.get(i).fileName(), photos.get(i).bytes()));
        store.inspections.add(row.with("Operator", request.user.s("Account")).with("OperatorName", request.user.s("RealName")).with("CreateDate", Store.now())
                .with("CheckStat", "1").with("CheckBy", "").with("CheckerName", "").with("CheckDate", ""));
        return Reply.ok("提交成功", null);
    }

    private Object inspectionCheck(Request request) {
        store.require(request.user, Store.INSPECT, "Audit");
        Store.Row row = Store.byId(store.inspections, request.get("Id"), "稽查记录");
        if (!row.s("CheckStat").equals("1")) throw new Reply.Fail("该稽查记录不在待审核状态");
        String decision = request.get("CheckStat");
        if (!decision.equals("2") && !decision.equals("3")) throw new Reply.Fail("审核结果错误");
        row.with("CheckStat", decision).with("CheckBy", request.user.s("Account")).with("CheckerName", request.user.s("RealName")).with("CheckDate", Store.now());
        return Reply.ok("审核成功", null);
    }

    /*
     * Evaluation of one month per person of each company, from the assessment parameters (Bonus/Deduction per PersonType):
     * maintainer (type 1): each order finished in the month adds failure-type Bonus + param Bonus when the result came by the deadline,
     *   else deducts failure-type Deduction + param Deduction; each rejected result in the month deducts param Deduction.
     * director (type 2): each review in the month adds param Bonus when done within the review limit, else deducts param Deduction.
     * Score = Append - Deduct.
     */
    private Object evaluationForm(Request request) {
        String month = request.get("StatMonth").isEmpty() ? LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM")) : request.get("StatMonth");
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row company : store.companies) {
            String code = company.s("WC_CompanyCode");
            if (!Store.visible(request.user, code) || !request.matches("WaterCompanyCode", code)) continue;
            for (Store.Row person : store.users) {
                String type = person.s("RoleType"), account = person.s("Account");
                if (!person.s("WC_CompanyCode").equals(code) || Store.roleTypeName(type).isEmpty()) continue;
                Store.Row param = null;
                for (Store.Row candidate : Store.all(store.evaluationParams, "WaterCompanyCode", code)) if (candidate.s("PersonType").equals(type)) param = candidate;
                BigDecimal bonus = param == null ? BigDecimal.ZERO : Store.number(param.s("Bonus")), deduction = param == null ? BigDecimal.ZERO : Store.number(param.s("Deduction"));
                BigDecimal append = BigDecimal.ZERO, deduct = BigDecimal.ZERO;
                for (Store.Row order : Store.all(store.orders, "WC_CompanyCode", code)) {
                    if (type.equals("1") && order.s("Maintianer").equals(account)) {
                        Store.Row failure = Store.find(store.failureTypes, "Id", order.s("EquipmentFailureType"));
                        if (order.s("RepairOrderStatus").equals("7") && order.s("FinishDate").startsWith(month)) {
                            if (order.s("RepairDate").compareTo(store.shouldFinish(order)) <= 0) append = append.add(bonus).add(failure == null ? BigDecimal.ZERO : Store.number(failure.s("Bonus")));
                            else deduct = deduct.add(deduction).add(failure == null ? BigDecimal.ZERO : Store.number(failure.s("Deduction")));
                        }
                        for (Store.Row review : Store.reviews(order)) if (review.s("Result").equals("3") && review.s("CheckDate").startsWith(month)) deduct = deduct.add(deduction);
                    }
                    if (type.equals("2"))
                        for (Store.Row review : Store.reviews(order))
                            if (review.s("CheckBy").equals(account) && review.s("CheckDate").startsWith(month)) {
                                if (review.s("CheckDate").compareTo(review.s("Due")) <= 0) append = append.add(bonus);
                                else deduct = deduct.add(deduction);
                            }
                }
                rows.add(new Store.Row().with("WaterCompanyCode", code).with("WaterCompanyName", company.s("WC_CompanyName")).with("Name", person.s("RealName"))
                        .with("Account", account).with("PersonTypeName", Store.roleTypeName(type)).with("StatMonth", month).with("Append", Store.text(append))
                        .with("Deduct", Store.text(deduct)).with("Score", Store.text(append.subtract(deduct))));
            }
        }
        return Reply.page(request, rows);
    }
}
