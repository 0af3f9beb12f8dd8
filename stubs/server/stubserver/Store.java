// Part of the stand-in replacement for the app's REST server: the in-memory data of one server instance, seeded small.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String FAULT_REPORT = "/EquipmentMaintenance/FaultReport", SERVICE_CHARGE = "/EquipmentMaintenance/Service_Charge",
            ROUTE = "/EquipmentMaintenance/Route", INSPECT = "/InspectionEvaluation/Inspect", ASSESSMENT = "/InspectionEvaluation/Assessment",
            OPERATION_RECORD = "/DailyOperation/OperationRecord", GPS = "/gps/GPS", FAULT_TYPE = "/Base_Set/Base_FaultType",
            DEVICE_PRICE = "/Base_Set/Base_DeviceTypePrice", DISTRIBUTE = "/Base_Set/Base_Distribute", ASSESSMENT_PARAM = "/Base_Set/Base_Assessment";

    /** One record: a JSON object with string values (coordinates as numbers, lists for nested rows). */
    static final class Row extends LinkedHashMap<String, Object> {
        Row with(String key, Object value) {
            put(key, value);
            return this;
        }

        String s(String key) {
            Object value = get(key);
            return value == null ? "" : value.toString();
        }

        Row copy() {
            Row copy = new Row();
            copy.putAll(this);
            return copy;
        }
    }

    final List<Row> users = new ArrayList<>(), companies = new ArrayList<>(), stations = new ArrayList<>(), villages = new ArrayList<>(),
            failureTypes = new ArrayList<>(), devicePrices = new ArrayList<>(), paramSettings = new ArrayList<>(),
            evaluationParams = new ArrayList<>(), orders = new ArrayList<>(), deferrals = new ArrayList<>(), segments = new ArrayList<>(),
            points = new ArrayList<>(), dutyRecords = new ArrayList<>(), inspections = new ArrayList<>(), pushConfigs = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Map<String, List<String>>> rolePermissions = new HashMap<>();
    private long nextId = 1000;
    private int orderSeq = 0;

    Store() {
        seed();
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String nextOrderCode() {
        return "BX" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%04d", ++orderSeq);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String ago(double hours) {
        return LocalDateTime.now().minusMinutes(Math.round(hours * 60)).format(TIME);
    }

    /** time + days (fractions allowed); "" when time is empty. */
    static String addDays(String time, String days) {
        if (time.isEmpty()) return "";
        return LocalDateTime.parse(time, TIME).plusMinutes(Math.round(number(days).doubleValue() * 1440)).format(TIME);
    }

    static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static boolean isNumber(String text) {
        try {
            new BigDecimal(text.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static String text(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static Row find(List<Row> table, String key, String value) {
        for (Row row : table) if (row.s(key).equals(value)) return row;
        return null;
    }

    static Row byId(List<Row> table, String id, String what) {
        Row row = find(table, "Id", id);
        if (row == null || id.isEmpty()) throw new Reply.Fail(what + "不存在");
        return row;
    }

    static List<Row> all(List<Row> table, String key, String value) {
        List<Row> result = new ArrayList<>();
        for (Row row : table) if (row.s(key).equals(value)) result.add(row);
        return result;
    }

    String companyName(String code) {
        Row row = find(companies, "WC_CompanyCode", code);
        return row == null ? "" : row.s("WC_CompanyName");
    }

    String stationName(String code) {
        Row row = find(stations, "StationCode", code);
        return row == null ? "" : row.s("StationName");
    }

    String villageName(String code) {
        Row row = find(villages, "NBF_Code", code);
        return row == null ? "" : row.s("CountryName");
    }

    String realName(String account) {
        Row row = find(users, "Account", account);
        return row == null ? "" : row.s("RealName");
    }

    static String roleTypeName(String roleType) {
        return switch (roleType) {
            case "1" -> "维修人员";
            case "2" -> "主管";
            default -> "";
        };
    }

    /** The time-limit setting of a company (dispatch days, review days), or null. */
    Row paramSetting(String companyCode) {
        return find(paramSettings, "WaterCompanyCode", companyCode);
    }

    /** Users bound to a company see only that company; admin (no company) sees all. */
    static boolean visible(Row user, String companyCode) {
        return user.s("WC_CompanyCode").isEmpty() || user.s("WC_CompanyCode").equals(companyCode);
    }

    List<String> permissions(Row user, String url) {
        return rolePermissions.get(user.s("Role")).get(url);
    }

    void require(Row user, String url, String permission) {
        List<String> granted = permissions(user, url);
        if (granted == null || !granted.contains(permission)) throw new Reply.Fail("没有操作权限");
    }

    String saveFile(String fileName, byte[] bytes) {
        int dot = fileName.lastIndexOf('.');
        String extension = dot >= 0 && dot < fileName.length() - 1 ? fileName.substring(dot + 1).toLowerCase() : "jpg";
        String path = "Upload/" + UUID.randomUUID().toString().replace("-", "") + "." + extension;
        files.put(path, bytes);
        return path;
    }

    private String seedPhoto(Color color) {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(color);
        graphics.fillRect(0, 0, 64, 48);
        graphics.setColor(Color.WHITE);
        graphics.drawLine(4, 40, 60, 8);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return saveFile("photo.png", out.toByteArray());
    }

    private static Row row(Object... keyValues) {
        Row row = new Row();
        for (int i = 0; i < keyValues.length; i += 2) row.put((String) keyValues[i], keyValues[i + 1]);
        return row;
    }

    /** A new repair order with every stored key present. */
    Row newOrder() {
        Row order = new Row();
        for (String key : ("Id RepairOrderCode WC_CompanyCode StationCode NBF_Code EquipmentFailureType Description Caller CallerPhone CallTime "
                + "CreateDate UpdateDate Operator Remark Sender SenderName SendTime Assigner AssignerName AssignDate Maintianer TakeDate "
                + "RepairDate RepairResult SitePhoto1 SitePhoto2 SitePhoto3 SitePhoto4 SitePhoto5 SitePhoto6 CheckBy CheckerName CheckDate "
                + "CheckAdvice Customer ServiceFeeDesc FeeApplyDate FeeCheckBy FeeCheckDate CustomerSignature FinishDate StatTag OldRepairOrderCode").split(" "))
            order.put(key, "");
        return order.with("RepairOrderStatus", "0").with("RepairOrderCheckStatus", "0").with("RepairFeeCheckStatus", "0")
                .with("FeeItem", new ArrayList<Row>()).with("Log", new ArrayList<String>()).with("Reviews", new ArrayList<Row>());
    }

    @SuppressWarnings("unchecked")
    static List<String> logLines(Row order) {
        return (List<String>) order.get("Log");
    }

    static void log(Row order, String time, Row user, String text) {
        logLines(order).add(time + " " + user.s("RealName") + " " + text);
        order.put("UpdateDate", time);
    }

    String repairDays(Row order) {
        Row failure = find(failureTypes, "Id", order.s("EquipmentFailureType"));
        return failure == null ? "0" : failure.s("RepairDays");
    }

    /** Sum of the approved deferral days of an order. */
    String deferralDays(Row order) {
        BigDecimal days = BigDecimal.ZERO;
        for (Row deferral : all(deferrals, "RepairOrderId", order.s("Id")))
            if (deferral.s("ApplicationDecision").equals("2")) days = days.add(number(deferral.s("DeferralDays")));
        return text(days);
    }

    /** Repair deadline: taken (else assigned, else created) + RepairDays of the failure type + approved deferral days. */
    String shouldFinish(Row order) {
        String start = !order.s("TakeDate").isEmpty() ? order.s("TakeDate") : !order.s("AssignDate").isEmpty() ? order.s("AssignDate") : order.s("CreateDate");
        return addDays(addDays(start, repairDays(order)), deferralDays(order));
    }

    private void seed() {
        Map<String, List<String>> admin = new HashMap<>(), director = new HashMap<>(), maintainer = new HashMap<>();
        admin.put(FAULT_REPORT, List.of("Add", "Distribute", "Take", "DelayApply", "DelayApprove", "Result", "Offer", "Review", "Travel", "Delete"));
        director.put(FAULT_REPORT, List.of("Add", "Distribute", "DelayApprove", "Review", "Travel"));
        maintainer.put(FAULT_REPORT, List.of("Add", "Take", "DelayApply", "Result", "Offer", "Travel"));
        for (Map<String, List<String>> role : List.of(admin, director)) {
            role.put(SERVICE_CHARGE, List.of("Audit"));
            role.put(ROUTE, List.of("Audit"));
            role.put(INSPECT, List.of("Add", "Audit"));
            role.put(ASSESSMENT, List.of());
        }
        for (String url : List.of(FAULT_TYPE, DEVICE_PRICE, DISTRIBUTE, ASSESSMENT_PARAM)) {
            admin.put(url, List.of("Add", "Edit", "Delete"));
            director.put(url, List.of());
        }
        maintainer.put(ROUTE, List.of());
        maintainer.put(INSPECT, List.of("Add"));
        for (Map<String, List<String>> role : List.of(admin, director, maintainer)) {
            role.put(OPERATION_RECORD, List.of("Add"));
            role.put(GPS, List.of());
        }
        rolePermissions.put("admin", admin);
        rolePermissions.put("director", director);
        rolePermissions.put("maintainer", maintainer);

        users.add(row("Id", newId(), "Account", "admin", "Password", "123456", "RealName", "管理员", "Role", "admin", "RoleType", "0", "WC_CompanyCode", "", "Phone", "13800000000"));
        users.add(row("Id", newId(), "Account", "zhuguan", "Password", "123456", "RealName", "赵主管", "Role", "director", "RoleType", "2", "WC_CompanyCode", "WC001", "Phone", "13800000001"));
        users.add(row("Id", newId(), "Account", "weixiu1", "Password", "123456", "RealName", "张师傅", "Role", "maintainer", "RoleType", "1", "WC_CompanyCode", "WC001", "Phone", "13800000002"));
        users.add(row("Id", newId(), "Account", "weixiu2", "Password", "123456", "RealName", "李师傅", "Role", "maintainer", "RoleType", "1", "WC_CompanyCode", "WC001", "Phone", "13800000003"));
        users.add(row("Id", newId(), "Account", "zhuguan2", "Password", "123456", "RealName", "钱主管", "Role", "director", "RoleType", "2", "WC_CompanyCode", "WC002", "Phone", "13800000004"));
        users.add(row("Id", newId(), "Account", "weixiu3", "Password", "123456", "RealName", "王师傅", "Role", "maintainer", "RoleType", "1", "WC_CompanyCode", "WC002", "Phone", "13800000005"));

        companies.add(row("WC_Id", 1, "WC_CompanyCode", "WC001", "WC_CompanyName", "城东供水公司", "WC_Address", "城东区水务路1号", "WC_Contactman", "赵主管", "WC_Telephone", "0710-1234501"));
        companies.add(row("WC_Id", 2, "WC_CompanyCode", "WC002", "WC_CompanyName", "河西供水公司", "WC_Address", "河西区滨河路8号", "WC_Contactman", "钱主管", "WC_Telephone", "0710-1234502"));
        String[][] stationSeeds = {{"S001", "东湖水站", "WC001", "114.3312", "30.5541"}, {"S002", "青山水站", "WC001", "114.3921", "30.6342"},
                {"S003", "河西水站", "WC002", "114.2105", "30.5627"}, {"S004", "白沙水站", "WC002", "114.1883", "30.5012"}};
        for (String[] s : stationSeeds)
            stations.add(row("ID", newId(), "StationCode", s[0], "StationName", s[1], "StationFullName", companyName(s[2]) + s[1], "WC_CompanyCode", s[2],
                    "Lng", Double.parseDouble(s[3]), "Lat", Double.parseDouble(s[4]), "LeaderName", "", "Phone", "", "Address", s[1] + "站址"));
        String[][] villageSeeds = {{"V001", "东湖村", "S001", "114.3356", "30.5589"}, {"V002", "南岗村", "S001", "114.3268", "30.5473"},
                {"V003", "青山村", "S002", "114.3987", "30.6401"}, {"V004", "柳树村", "S002", "114.3855", "30.6288"},
                {"V005", "河西村", "S003", "114.2151", "30.5683"}, {"V006", "杨家村", "S003", "114.2047", "30.5571"}, {"V007", "白沙村", "S004", "114.1902", "30.4966"}};
        for (String[] v : villageSeeds) {
            Row station = find(stations, "StationCode", v[2]);
            villages.add(row("ID", newId(), "NBF_Code", v[0], "CountryName", v[1], "CountryFullName", station.s("StationName") + v[1], "StationCode", v[2],
                    "StationName", station.s("StationName"), "WC_CompanyCode", station.s("WC_CompanyCode"), "WC_CompanyName", companyName(station.s("WC_CompanyCode")),
                    "Lng", Double.parseDouble(v[3]), "Lat", Double.parseDouble(v[4])));
        }
        String created = ago(24 * 30);
        String[][] failureSeeds = {{"WC001", "水泵故障", "3", "5", "3"}, {"WC001", "管道漏水", "2", "4", "2"}, {"WC001", "电气故障", "1", "3", "2"},
                {"WC002", "水泵故障", "3", "5", "3"}, {"WC002", "阀门损坏", "2", "3", "2"}};
        for (String[] f : failureSeeds)
            failureTypes.add(row("Id", newId(), "WaterCompanyCode", f[0], "EquipmentFailureType", f[1], "RepairDays", f[2], "Bonus", f[3], "Deduction", f[4],
                    "Remark", "", "Operator", "管理员", "CreateDate", created));
        String[][] deviceSeeds = {{"离心水泵", "ISG50-160", "格兰富", "2800"}, {"闸阀", "Z45X-16 DN100", "良工", "360"}, {"PE给水管", "DN63", "联塑", "25"},
                {"交流接触器", "CJX2-1810", "正泰", "85"}};
        for (String[] d : deviceSeeds)
            devicePrices.add(row("Id", newId(), "DeviceName", d[0], "DeviceModel", d[1], "Brand", d[2], "Price", d[3], "Operator", "管理员", "CreateDate", created));
        paramSettings.add(row("Id", newId(), "WaterCompanyCode", "WC001", "SendDateLength", "1", "PriviewByDateLenggth", "2", "Operator", "管理员", "CreateDate", created));
        paramSettings.add(row("Id", newId(), "WaterCompanyCode", "WC002", "SendDateLength", "1", "PriviewByDateLenggth", "3", "Operator", "管理员", "CreateDate", created));
        String[][] evaluationSeeds = {{"WC001", "1", "2", "2"}, {"WC001", "2", "1", "1"}, {"WC002", "1", "2", "2"}, {"WC002", "2", "1", "1"}};
        for (String[] e : evaluationSeeds)
            evaluationParams.add(row("Id", newId(), "WaterCompanyCode", e[0], "PersonType", e[1], "Bonus", e[2], "Deduction", e[3], "Operator", "管理员", "CreateDate", created));
        seedOrders();
        seedRecords();
    }

    private Row user(String account) {
        return find(users, "Account", account);
    }

    private Row seedOrder(String company, String station, String village, String failureName, String description, double hoursAgo) {
        Row order = newOrder();
        Row failure = null;
        for (Row f : all(failureTypes, "WaterCompanyCode", company)) if (f.s("EquipmentFailureType").equals(failureName)) failure = f;
        String time = ago(hoursAgo), code = nextOrderCode();
        order.with("Id", newId()).with("RepairOrderCode", code).with("WC_CompanyCode", company).with("StationCode", station).with("NBF_Code", village)
                .with("EquipmentFailureType", failure.s("Id")).with("Description", description).with("Caller", "村民" + code.substring(code.length() - 2))
                .with("CallerPhone", "1390000" + code.substring(code.length() - 4)).with("CallTime", ago(hoursAgo + 0.5)).with("CreateDate", time)
                .with("Operator", "管理员").with("Sender", "admin").with("SenderName", "管理员").with("SendTime", time);
        log(order, time, user("admin"), "登记报修单");
        orders.add(order);
        return order;
    }

    private void assign(Row order, String account, double hoursAgo) {
        String time = ago(hoursAgo);
        Row maintainer = user(account), director = order.s("WC_CompanyCode").equals("WC001") ? user("zhuguan") : user("zhuguan2");
        order.with("Maintianer", account).with("Assigner", director.s("Account")).with("AssignerName", director.s("RealName")).with("AssignDate", time)
                .with("RepairOrderStatus", "1");
        log(order, time, director, "派发给" + maintainer.s("RealName"));
    }

    private void take(Row order, double hoursAgo) {
        String time = ago(hoursAgo);
        order.with("TakeDate", time).with("RepairOrderStatus", "2");
        log(order, time, user(order.s("Maintianer")), "接单");
    }

    private void repaired(Row order, String result, double hoursAgo) {
        String time = ago(hoursAgo);
        order.with("RepairResult", result).with("RepairDate", time).with("RepairOrderStatus", "3").with("RepairOrderCheckStatus", "1")
                .with("SitePhoto1", seedPhoto(new Color(70, 130, 180))).with("SitePhoto2", seedPhoto(new Color(46, 139, 87))).with("SitePhoto3", seedPhoto(new Color(205, 133, 63)));
        log(order, time, user(order.s("Maintianer")), "提交维修结果：" + result);
    }

    @SuppressWarnings("unchecked")
    private void feeApplied(Row order, String director, double hoursAgo, Row... items) {
        String time = ago(hoursAgo);
        ((List<Row>) order.get("FeeItem")).addAll(Arrays.asList(items));
        order.with("Customer", realName(director)).with("ServiceFeeDesc", "更换损坏设备").with("FeeApplyDate", time).with("RepairFeeCheckStatus", "1")
                .with("SitePhoto4", seedPhoto(new Color(106, 90, 205))).with("SitePhoto5", seedPhoto(new Color(178, 34, 34))).with("SitePhoto6", seedPhoto(new Color(85, 107, 47)));
        log(order, time, user(order.s("Maintianer")), "提交维修报价");
    }

    private void seedOrders() {
        seedOrder("WC001", "S001", "V001", "水泵故障", "1号水泵异响，出水压力不足", 2);
        Row dispatched = seedOrder("WC001", "S002", "V003", "管道漏水", "村口主管道漏水", 5);
        assign(dispatched, "weixiu1", 4.5);
        Row working = seedOrder("WC001", "S001", "V002", "电气故障", "配电柜跳闸无法合闸", 20);
        assign(working, "weixiu1", 19);
        take(working, 18);
        Row reviewing = seedOrder("WC001", "S002", "V004", "管道漏水", "入户支管破裂", 16);
        assign(reviewing, "weixiu2", 15);
        take(reviewing, 14);
        repaired(reviewing, "更换破裂支管2米，试压正常", 3);
        Row done = seedOrder("WC001", "S001", "V001", "水泵故障", "水泵电机过热停机", 22);
        assign(done, "weixiu1", 21.5);
        take(done, 21);
        repaired(done, "更换水泵轴承，运行正常", 6);
        feeApplied(done, "zhuguan", 5.5, row("DeviceType", "离心水泵", "DeviceCount", "1", "Price", "2800"));
        String reviewTime = ago(1);
        done.with("CheckBy", "zhuguan").with("CheckerName", "赵主管").with("CheckDate", reviewTime).with("CheckAdvice", "同意").with("RepairOrderCheckStatus", "2")
                .with("RepairOrderStatus", "7").with("FinishDate", reviewTime)
                .with("FeeCheckBy", "zhuguan").with("FeeCheckDate", reviewTime).with("RepairFeeCheckStatus", "2").with("CustomerSignature", seedPhoto(Color.WHITE));
        reviews(done).add(row("CheckBy", "zhuguan", "CheckDate", reviewTime, "Result", "2", "Due", addDays(done.s("RepairDate"), "2")));
        log(done, reviewTime, user("zhuguan"), "审核通过：同意");
        log(done, reviewTime, user("zhuguan"), "服务费审核通过");
        Row feePending = seedOrder("WC001", "S002", "V003", "水泵故障", "水泵无法启动", 12);
        assign(feePending, "weixiu2", 11);
        take(feePending, 10);
        feeApplied(feePending, "zhuguan", 2, row("DeviceType", "交流接触器", "DeviceCount", "2", "Price", "85"), row("DeviceType", "PE给水管", "DeviceCount", "4", "Price", "25"));
        Row deferring = seedOrder("WC002", "S003", "V005", "阀门损坏", "主阀门关闭不严", 23);
        assign(deferring, "weixiu3", 22);
        take(deferring, 21);
        deferring.put("RepairOrderStatus", "5");
        String applied = ago(1.5);
        deferrals.add(row("Id", newId(), "RepairOrderId", deferring.s("Id"), "DeferralDays", "2", "DeferralReason", "阀门配件需厂家调货",
                "ApplicationDecision", "1", "Applicant", "weixiu3", "CreateDate", applied, "Approver", "", "ApproveDate", ""));
        log(deferring, applied, user("weixiu3"), "申请延期2天：阀门配件需厂家调货");
        seedOrder("WC002", "S004", "V007", "水泵故障", "水泵漏油", 1);
        seedSegment(working, "weixiu1", 17.5, 17, "1", new double[][]{{114.3312, 30.5541}, {114.3298, 30.5522}, {114.3285, 30.5501}, {114.3270, 30.5480}, {114.3268, 30.5473}});
        seedSegment(done, "weixiu1", 20.5, 20, "2", new double[][]{{114.3312, 30.5541}, {114.3330, 30.5560}, {114.3356, 30.5589}});
    }

    @SuppressWarnings("unchecked")
    static List<Row> reviews(Row order) {
        return (List<Row>) order.get("Reviews");
    }

    private void seedSegment(Row order, String account, double startHoursAgo, double endHoursAgo, String checkStatus, double[][] track) {
        String start = ago(startHoursAgo), end = ago(endHoursAgo);
        Row segment = row("Id", newId(), "RepairOrderId", order.s("Id"), "RepairOrderCode", order.s("RepairOrderCode"), "SegmentIndex", "1", "Maintianer", account,
                "StartTime", start, "EndTime", end, "Stat", "2", "TravelCheckStatus", checkStatus, "CheckBy", "", "CheckerName", "", "CheckDate", "");
        if (checkStatus.equals("2")) segment.with("CheckBy", "zhuguan").with("CheckerName", "赵主管").with("CheckDate", ago(endHoursAgo - 1));
        segments.add(segment);
        LocalDateTime time = LocalDateTime.parse(start, TIME);
        for (double[] point : track) {
            points.add(row("RepairOrderCode", order.s("RepairOrderCode"), "SegmentIndex", "1", "OrginLng", point[0], "OrginLat", point[1], "Speed", "8.5",
                    "Direction", "135", "TrustedLevel", "1", "Satellites", "9", "LocationType", "1", "MapType", "2", "UpdateDate", time.format(TIME)));
            time = time.plusMinutes(5);
        }
    }

    private void seedRecords() {
        dutyRecords.add(row("Id", newId(), "WaterCompanyCode", "WC001", "IsSupportWaterNormal", "0", "IsAppNormal", "0", "MainTainStations", "S001",
                "OfflineStations", "", "Description", "各水站运行正常，东湖水站例行保养", "OperationDate", ago(6), "CreateDate", ago(6), "UpdateDate", ago(6),
                "Operator", "赵主管", "Remark", ""));
        dutyRecords.add(row("Id", newId(), "WaterCompanyCode", "WC002", "IsSupportWaterNormal", "1", "IsAppNormal", "0", "MainTainStations", "S003",
                "OfflineStations", "S004", "Description", "白沙水站通讯中断，已通知维修", "OperationDate", ago(3), "CreateDate", ago(3), "UpdateDate", ago(3),
                "Operator", "钱主管", "Remark", ""));
        for (int day = 1; day <= 13; day++)
            for (String[] s : new String[][]{{"WC001", "S001", "S002", "赵主管"}, {"WC002", "S003", "S004", "钱主管"}})
                dutyRecords.add(row("Id", newId(), "WaterCompanyCode", s[0], "IsSupportWaterNormal", "0", "IsAppNormal", "0", "MainTainStations", s[1 + day % 2],
                        "OfflineStations", "", "Description", "例行巡检，设备运行正常", "OperationDate", ago(24 * day + 2), "CreateDate", ago(24 * day + 2),
                        "UpdateDate", ago(24 * day + 2), "Operator", s[3], "Remark", ""));
        String month = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM"));
        inspections.add(row("Id", newId(), "WaterCompanyCode", "WC001", "StationCode", "S001", "VillageCode", "V001", "Content", "村内消防栓被私自接管用水",
                "FindDate", month, "ProcessingDate", month, "Photo1Path", seedPhoto(new Color(100, 149, 237)), "Photo2Path", seedPhoto(new Color(60, 179, 113)),
                "Photo3Path", seedPhoto(new Color(218, 165, 32)), "Operator", "weixiu1", "OperatorName", "张师傅", "CreateDate", ago(8), "CheckStat", "1",
                "CheckBy", "", "CheckerName", "", "CheckDate", ""));
        inspections.add(row("Id", newId(), "WaterCompanyCode", "WC002", "StationCode", "S003", "VillageCode", "V006", "Content", "水表井盖缺失",
                "FindDate", month, "ProcessingDate", month, "Photo1Path", seedPhoto(new Color(147, 112, 219)), "Photo2Path", seedPhoto(new Color(255, 127, 80)),
                "Photo3Path", seedPhoto(new Color(32, 178, 170)), "Operator", "weixiu3", "OperatorName", "王师傅", "CreateDate", ago(10), "CheckStat", "2",
                "CheckBy", "zhuguan2", "CheckerName", "钱主管", "CheckDate", ago(9)));
    }
}
