// Part of the stand-in replacement for the app's REST server: login, menu, status look-ups, push binding and the Wses18 master data.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class HomeController {
    /** Menu tabs: key, title, then per child title, icon, url. */
    private static final String[][][] MENU = {
            {{"1178957405992521728", "首页"}, {"首页", "icon_home", "/home/Home"}},
            {{"1001", "设备维修"}, {"报修单", "icon_fault_report", Store.FAULT_REPORT}, {"服务费审核", "icon_service_charge", Store.SERVICE_CHARGE},
                    {"行程统计", "icon_route", Store.ROUTE}},
            {{"1002", "稽查考核"}, {"稽查记录", "icon_inspect", Store.INSPECT}, {"考核结果", "icon_assessment", Store.ASSESSMENT},
                    {"运行记录", "icon_operation_record", Store.OPERATION_RECORD}, {"GPS", "icon_gps", Store.GPS}},
            {{"1003", "基础设置"}, {"故障类型", "icon_fault_type", Store.FAULT_TYPE}, {"设备价格", "icon_device_price", Store.DEVICE_PRICE},
                    {"派工设置", "icon_distribute", Store.DISTRIBUTE}, {"考核参数", "icon_assessment_param", Store.ASSESSMENT_PARAM}}};
    static final String[][] ORDER_STATUS = {{"0", "未派工"}, {"1", "待处理"}, {"2", "处理中"}, {"3", "待审核"}, {"5", "延期审批中"}, {"7", "已完成"}};
    static final String[][] CHECK_STATUS = {{"1", "待审核"}, {"2", "审核通过"}, {"3", "审核驳回"}};
    private final Store store;

    HomeController(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        server.route("Base_Manage/Home/SubmitLogin", this::login);
        server.route("Base_Manage/Home/GetOperatorMenuList", this::menu);
        server.route("Base_Manage/Home/GetRepairOrderStatus", request -> Reply.ok(null, textValues(ORDER_STATUS)));
        server.route("Base_Manage/Home/GetRepairOrderCheckStatus", request -> Reply.ok(null, textValues(CHECK_STATUS)));
        server.route("Base_Manage/Home/InsertPushNotifyConfig", this::pushConfig);
        server.route("Wses18/GetWaterCompanyList", this::companies);
        server.route("Wses18/GetStationListByWCCode", this::stations);
        server.route("Wses18/GetNBFByStationCode", this::villages);
        server.route("Wses18/GetUserDirector", this::directors);
        server.route("Wses18/GetRepairUserByCurrent", this::maintainers);
    }

    static String label(String[][] table, String value) {
        for (String[] entry : table) if (entry[0].equals(value)) return entry[1];
        return "未提交";
    }

    static List<Store.Row> textValues(String[][] table) {
        List<Store.Row> rows = new ArrayList<>();
        for (String[] entry : table) rows.add(new Store.Row().with("Text", entry[1]).with("Value", entry[0]));
        return rows;
    }

    private Object login(Request request) {
        Store.Row user = Store.find(store.users, "Account", request.get("userName"));
        if (user == null || !user.s("Password").equals(request.get("password"))) return Reply.fail("用户名或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        store.tokens.put(token, user.s("Id"));
        return Reply.ok("登录成功", token);
    }

    private Object menu(Request request) {
        List<Store.Row> tabs = new ArrayList<>();
        for (String[][] tab : MENU) {
            List<Store.Row> children = new ArrayList<>();
            for (int i = 1; i < tab.length; i++) {
                List<String> permissions = tab[i][2].equals("/home/Home") ? List.of() : store.permissions(request.user, tab[i][2]);
                if (permissions != null)
                    children.add(new Store.Row().with("Title", tab[i][0]).with("Icon", tab[i][1]).with("Url", tab[i][2]).with("PermissionValues", permissions));
            }
            if (!children.isEmpty()) tabs.add(new Store.Row().with("Key", tab[0][0]).with("Title", tab[0][1]).with("Children", children));
        }
        return Reply.ok(null, tabs);
    }

    private Object pushConfig(Request request) {
        String registrationId = request.require("RegistrationId", "RegistrationId不能为空");
        store.pushConfigs.removeIf(row -> row.s("Account").equals(request.user.s("Account")) || row.s("RegistrationId").equals(registrationId));
        store.pushConfigs.add(new Store.Row().with("Account", request.user.s("Account")).with("RegistrationId", registrationId).with("CreateDate", Store.now()));
        return Reply.ok("绑定成功", null);
    }

    private Object companies(Request request) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row company : store.companies) if (Store.visible(request.user, company.s("WC_CompanyCode"))) rows.add(company);
        return Reply.ok(null, rows);
    }

    private Object stations(Request request) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row station : store.stations)
            if (request.matches("WaterCompanyCode", station.s("WC_CompanyCode")) && Store.visible(request.user, station.s("WC_CompanyCode"))) rows.add(station);
        return Reply.ok(null, rows);
    }

    private Object villages(Request request) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row village : store.villages)
            if (request.matches("StationCode", village.s("StationCode")) && Store.visible(request.user, village.s("WC_CompanyCode"))) rows.add(village);
        return Reply.ok(null, rows);
    }

    private List<Store.Row> staff(String roleType, String companyCode) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row user : store.users)
            if (user.s("RoleType").equals(roleType) && (companyCode.isEmpty() || user.s("WC_CompanyCode").equals(companyCode)))
                rows.add(new Store.Row().with("Account", user.s("Account")).with("RealName", user.s("RealName")).with("Phone", user.s("Phone"))
                        .with("WC_CompanyCode", user.s("WC_CompanyCode")));
        return rows;
    }

    private Object directors(Request request) {
        return Reply.ok(null, staff("2", request.get("WcCode")));
    }

    private Object maintainers(Request request) {
        Store.Row order = Store.byId(store.orders, request.get("RepairId"), "工单");
        return Reply.ok(null, staff("1", order.s("WC_CompanyCode")));
    }
}
