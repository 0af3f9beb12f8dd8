// Part of the stand-in replacement for the app's REST server: base settings (failure types, device prices, dispatch limits, assessment parameters).
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;
import java.util.function.Function;

final class SettingsController {
    private final Store store;

    SettingsController(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        crud(server, "Base_EquipmentFailureType", store.failureTypes, Store.FAULT_TYPE, "故障类型",
                row -> row.copy().with("WaterCompanyName", store.companyName(row.s("WaterCompanyCode"))),
                (request, row) -> companyFilter(request, row) && request.matches("EquipmentFailureType", row.s("Id")),
                (request, row) -> {
                    company(request, row);
                    row.put("EquipmentFailureType", request.require("EquipmentFailureType", "请输入故障类型"));
                    numbers(request, row, "RepairDays", "维修时间", "Bonus", "维修加分", "Deduction", "维修减分");
                    row.put("Remark", request.get("Remark"));
                    unique(row, store.failureTypes, "该故障类型已存在", "WaterCompanyCode", "EquipmentFailureType");
                },
                row -> Store.find(store.orders, "EquipmentFailureType", row.s("Id")) != null ? "该故障类型已被工单使用，不能删除" : null);
        crud(server, "Base_DeviceTypePrice", store.devicePrices, Store.DEVICE_PRICE, "设备", Store.Row::copy, (request, row) -> true,
                (request, row) -> {
                    row.put("DeviceName", request.require("DeviceName", "请输入设备名称"));
                    row.put("DeviceModel", request.require("DeviceModel", "请输入设备型号"));
                    row.put("Brand", request.require("Brand", "请输入设备品牌"));
                    numbers(request, row, "Price", "设备单价");
                }, row -> null);
        crud(server, "Base_RepairOrderParamSetting", store.paramSettings, Store.DISTRIBUTE, "派工设置",
                row -> row.copy().with("WaterCompanyName", store.companyName(row.s("WaterCompanyCode"))), this::companyFilter,
                (request, row) -> {
                    company(request, row);
                    numbers(request, row, "SendDateLength", "派发时间", "PriviewByDateLenggth", "审核时间");
                    unique(row, store.paramSettings, "该供水公司已存在派工设置", "WaterCompanyCode");
                }, row -> null);
        crud(server, "Base_EvaluationParamSetting", store.evaluationParams, Store.ASSESSMENT_PARAM, "考核参数",
                row -> row.copy().with("WaterCompanyName", store.companyName(row.s("WaterCompanyCode"))).with("PersonTypeName", Store.roleTypeName(row.s("PersonType"))),
                this::companyFilter,
                (request, row) -> {
                    company(request, row);
                    numbers(request, row, "Bonus", "考核加分", "Deduction", "考核减分");
                    row.put("PersonType", request.require("PersonType", "请选择人员类型"));
                    if (Store.roleTypeName(row.s("PersonType")).isEmpty()) throw new Reply.Fail("人员类型不存在");
                    unique(row, store.evaluationParams, "该供水公司已存在该人员类型的考核参数", "WaterCompanyCode", "PersonType");
                }, row -> null);
        server.route("Base_EvaluationParamSetting/GetRoleTypes", request -> Reply.ok(null, HomeController.textValues(new String[][]{{"1", "维修人员"}, {"2", "主管"}})));
    }

    private boolean companyFilter(Request request, Store.Row row) {
        return Store.visible(request.user, row.s("WaterCompanyCode")) && request.matches("WaterCompanyCode", row.s("WaterCompanyCode"));
    }

    private void company(Request request, Store.Row row) {
        String code = request.require("WaterCompanyCode", "请选择供水公司");
        if (Store.find(store.companies, "WC_CompanyCode", code) == null) throw new Reply.Fail("供水公司不存在");
        row.put("WaterCompanyCode", code);
    }

    /** keyAndLabel: key, label, key, label... each must be a number. */
    private static void numbers(Request request, Store.Row row, String... keyAndLabel) {
        for (int i = 0; i < keyAndLabel.length; i += 2) {
            String value = request.require(keyAndLabel[i], "请输入" + keyAndLabel[i + 1]);
            if (!Store.isNumber(value)) throw new Reply.Fail(keyAndLabel[i + 1] + "必须是数字");
            row.put(keyAndLabel[i], value);
        }
    }

    private static void unique(Store.Row row, List<Store.Row> table, String message, String... keys) {
        for (Store.Row other : table) {
            boolean same = !other.s("Id").equals(row.s("Id"));
            for (String key : keys) same &= other.s(key).equals(row.s(key));
            if (same) throw new Reply.Fail(message);
        }
    }

    /** GetDataList / GetTheData / SaveData (no Id or "0" = new) / DeleteData (Ids) of one settings table. */
    private void crud(StubServer server, String controller, List<Store.Row> table, String url, String what, Function<Store.Row, Store.Row> view,
                      BiPredicate<Request, Store.Row> filter, BiConsumer<Request, Store.Row> fill, Function<Store.Row, String> deleteRefusal) {
        server.route(controller + "/GetDataList", request -> {
            List<Store.Row> rows = new ArrayList<>();
            for (Store.Row row : table) if (filter.test(request, row)) rows.add(view.apply(row));
            return Reply.page(request, rows);
        });
        server.route(controller + "/GetTheData", request -> Reply.ok("获取成功", view.apply(Store.byId(table, request.get("id"), what))));
        server.route(controller + "/SaveData", request -> {
            String id = request.get("Id"), now = Store.now();
            boolean create = id.isEmpty() || id.equals("0");
            store.require(request.user, url, create ? "Add" : "Edit");
            Store.Row row = create ? new Store.Row().with("Id", store.newId()).with("CreateDate", now) : Store.byId(table, id, what);
            Store.Row edited = row.copy();
            fill.accept(request, edited);
            row.putAll(edited.with("Operator", request.user.s("RealName")).with("UpdateDate", now));
            if (create) table.add(row);
            return Reply.ok("保存成功", null);
        });
        server.route(controller + "/DeleteData", request -> {
            store.require(request.user, url, "Delete");
            for (String id : request.require("Ids", "请选择要删除的数据").split(",")) {
                Store.Row row = Store.byId(table, id.trim(), what);
                String refusal = deleteRefusal.apply(row);
                if (refusal != null) throw new Reply.Fail(refusal);
                table.remove(row);
            }
            return Reply.ok("删除成功", null);
        });
    }
}
