// Part of the stand-in replacement for the app's REST server: travel segments of repair orders and their GPS points.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/* A segment is one trip of one user for one order: AddTravelPath Stat "1" opens it (Stat "1", TravelCheckStatus "0" 行程中),
 * Stat "2" closes it (TravelCheckStatus "1" 待审核), CheckTravelPath sets "2" 通过 / "3" 驳回. A user has at most one open trip. */
final class TravelController {
    private static final String[][] TRAVEL_STATUS = {{"0", "行程中"}, {"1", "待审核"}, {"2", "审核通过"}, {"3", "审核驳回"}};
    private final Store store;

    TravelController(Store store) {
        this.store = store;
    }

    void register(StubServer server) {
        String base = "Base_RepairOrderTravelSegment/";
        server.route(base + "GetDataList", this::list);
        server.route(base + "GetTheData", this::orderTravel);
        server.route(base + "GetTravelPathStat", this::state);
        server.route(base + "AddTravelPath", this::startOrEnd);
        server.route(base + "InsertLngLat", this::addPoint);
        server.route(base + "CheckTravelPath", this::review);
        server.route(base + "GetTheDataByTravelId", request -> Reply.ok("获取成功", view(segment(request.get("id")))));
        server.route(base + "GetTravelPath", this::pathByIndex);
        server.route(base + "GetTravelPathById", this::pathById);
    }

    private Store.Row segment(String id) {
        return Store.byId(store.segments, id, "行程");
    }

    static List<Store.Row> points(Store store, Store.Row segment) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row point : store.points)
            if (point.s("RepairOrderCode").equals(segment.s("RepairOrderCode")) && point.s("SegmentIndex").equals(segment.s("SegmentIndex"))) rows.add(point);
        rows.sort(Comparator.comparing(row -> row.s("UpdateDate")));
        return rows;
    }

    private List<Store.Row> points(Store.Row segment) {
        return points(store, segment);
    }

    /** Length of the track in km (great-circle distance between consecutive points). */
    static double kilometres(Store store, Store.Row segment) {
        double total = 0;
        Store.Row previous = null;
        for (Store.Row point : points(store, segment)) {
            if (previous != null) {
                double lat1 = Math.toRadians((Double) previous.get("OrginLat")), lat2 = Math.toRadians((Double) point.get("OrginLat"));
                double deltaLng = Math.toRadians((Double) point.get("OrginLng") - (Double) previous.get("OrginLng"));
                double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(deltaLng / 2), 2);
                total += 2 * 6371.0088 * Math.asin(Math.sqrt(a));
            }
            previous = point;
        }
        return total;
    }

    private Store.Row view(Store.Row segment) {
        Store.Row order = Store.find(store.orders, "Id", segment.s("RepairOrderId"));
        return segment.copy().with("WC_CompanyCode", order.s("WC_CompanyCode")).with("WC_CompanyName", store.companyName(order.s("WC_CompanyCode")))
                .with("StationName", store.stationName(order.s("StationCode"))).with("CountryName", store.villageName(order.s("NBF_Code")))
                .with("Description", order.s("Description")).with("MaintianerRealName", store.realName(segment.s("Maintianer")))
                .with("TotalKilloMeter", Store.text(BigDecimal.valueOf(kilometres(store, segment)))).with("Operator", segment.s("CheckerName"))
                .with("TravelCheckStatusStr", HomeController.label(TRAVEL_STATUS, segment.s("TravelCheckStatus")));
    }

    private Object list(Request request) {
        List<Store.Row> rows = new ArrayList<>();
        for (Store.Row segment : store.segments) {
            Store.Row view = view(segment);
            if (Store.visible(request.user, view.s("WC_CompanyCode")) && request.matches("WaterCompanyCode", view.s("WC_CompanyCode"))
                    && request.matchesPerson("Maintianer", segment.s("Maintianer"), view.s("MaintianerRealName"))
                    && request.matches("RepairOrderCheckStatus", segment.s("TravelCheckStatus")) && request.inTimeRange(segment.s("StartTime")))
                rows.add(view);
        }
        rows.sort(Comparator.comparing((Store.Row row) -> row.s("StartTime")).reversed());
        return Reply.page(request, rows);
    }

    private Object orderTravel(Request request) {
        Store.Row order = Store.byId(store.orders, request.get("id"), "工单");
        List<Store.Row> indexes = new ArrayList<>();
        List<Store.Row> segments = Store.all(store.segments, "RepairOrderId", order.s("Id"));
        segments.sort(Comparator.comparingInt(row -> Integer.parseInt(row.s("SegmentIndex"))));
        for (Store.Row segment : segments)
            indexes.add(new Store.Row().with("SegmentIndex", segment.s("SegmentIndex")).with("Id", segment.s("Id")).with("Stat", segment.s("Stat"))
                    .with("TotalKilloMeter", Store.text(BigDecimal.valueOf(kilometres(store, segment)))));
        return Reply.ok("获取成功", new Store.Row().with("Id", order.s("Id")).with("RepairOrderCode", order.s("RepairOrderCode"))
                .with("WC_CompanyName", store.companyName(order.s("WC_CompanyCode"))).with("StationName", store.stationName(order.s("StationCode")))
                .with("CountryName", store.villageName(order.s("NBF_Code"))).with("Maintianer", order.s("Maintianer"))
                .with("MaintianerRealName", store.realName(order.s("Maintianer"))).with("Description", order.s("Description")).with("SegmentIndexList", indexes));
    }

    /** The user's open trip (on the given order when orderId is not empty), or null. */
    private Store.Row openTrip(Store.Row user, String orderId) {
        for (Store.Row segment : store.segments)
            if (segment.s("Stat").equals("1") && segment.s("Maintianer").equals(user.s("Account")) && (orderId.isEmpty() || segment.s("RepairOrderId").equals(orderId)))
                return segment;
        return null;
    }

    private Object state(Request request) {
        return Reply.ok("获取成功", openTrip(request.user, request.get("Id")) != null ? "1" : "0");
    }

    private Object startOrEnd(Request request) {
        String now = Store.now();
        if (request.get("Stat").equals("2")) {
            Store.Row open = openTrip(request.user, request.get("Id"));
            if (open == null) return Reply.ok("当前没有进行中的行程", null);
            open.with("Stat", "2").with("EndTime", now).with("TravelCheckStatus", "1");
            return Reply.ok("行程已结束", new Store.Row().with("RepairOrderCode", open.s("RepairOrderCode")).with("MaxIndex", open.s("SegmentIndex")));
        }
        if (!request.get("Stat").equals("1")) throw new Reply.Fail("行程状态参数错误");
        store.require(request.user, Store.FAULT_REPORT, "Travel");
        Store.Row order = Store.byId(store.orders, request.get("Id"), "工单"), open = openTrip(request.user, "");
        if (open != null) throw new Reply.Fail("编号为：" + open.s("RepairOrderCode") + "的订单有未结束行程，请结束后重试");
        int index = 0;
        for (Store.Row segment : Store.all(store.segments, "RepairOrderId", order.s("Id"))) index = Math.max(index, Integer.parseInt(segment.s("SegmentIndex")));
        Store.Row segment = new Store.Row().with("Id", store.newId()).with("RepairOrderId", order.s("Id")).with("RepairOrderCode", order.s("RepairOrderCode"))
                .with("SegmentIndex", String.valueOf(index + 1)).with("Maintianer", request.user.s("Account")).with("StartTime", now).with("EndTime", "")
                .with("Stat", "1").with("TravelCheckStatus", "0").with("CheckBy", "").with("CheckerName", "").with("CheckDate", "");
        store.segments.add(segment);
        return Reply.ok("行程已开始", new Store.Row().with("RepairOrderCode", order.s("RepairOrderCode")).with("MaxIndex", segment.s("SegmentIndex"))
                .with("Id", segment.s("Id")));
    }

    private Object addPoint(Request request) {
        String code = request.require("RepairOrderCode", "工单编号不能为空"), index = request.require("SegmentIndex", "行程序号不能为空");
        Store.Row segment = null;
        for (Store.Row row : store.segments) if (row.s("RepairOrderCode").equals(code) && row.s("SegmentIndex").equals(index)) segment = row;
        if (segment == null) throw new Reply.Fail("行程不存在");
        if (!segment.s("Stat").equals("1")) throw new Reply.Fail("行程已结束");
        double lng, lat;
        try {
            lng = Double.parseDouble(request.get("Lng"));
            lat = Double.parseDouble(request.get("Lat"));
        } catch (NumberFormatException e) {
            throw new Reply.Fail("坐标格式错误");
        }
        String time = request.get("UpdateDate").isEmpty() ? Store.now() : request.get("UpdateDate");
        Store.Row point = new Store.Row().with("RepairOrderCode", code).with("SegmentIndex", index).with("OrginLng", lng).with("OrginLat", lat);
        for (String key : new String[]{"Speed", "Direction", "TrustedLevel", "Satellites", "LocationType", "MapType"}) point.put(key, request.get(key));
        store.points.add(point.with("UpdateDate", time));
        return Reply.ok("上传成功", null);
    }

    private Object review(Request request) {
        store.require(request.user, Store.ROUTE, "Audit");
        Store.Row segment = segment(request.get("Id"));
        if (!segment.s("TravelCheckStatus").equals("1")) throw new Reply.Fail("该行程不在待审核状态");
        String decision = request.get("TravelCheckStatus");
        if (!decision.equals("2") && !decision.equals("3")) throw new Reply.Fail("审核结果错误");
        segment.with("TravelCheckStatus", decision).with("CheckBy", request.user.s("Account")).with("CheckerName", request.user.s("RealName")).with("CheckDate", Store.now());
        return Reply.ok("审核成功", null);
    }

    /** Both track look-ups answer Data [] on failure (the app sizes Data before it reads Success). */
    private Object pathById(Request request) {
        Store.Row segment = Store.find(store.segments, "Id", request.get("id"));
        return segment == null ? Reply.envelope(false, "行程不存在", List.of()) : Reply.ok("获取成功", points(segment));
    }

    private Object pathByIndex(Request request) {
        for (Store.Row segment : store.segments)
            if (segment.s("RepairOrderCode").equals(request.get("RepairOrderCode")) && segment.s("SegmentIndex").equals(request.get("SegmentIndex")))
                return Reply.ok("获取成功", points(segment));
        return Reply.envelope(false, "行程不存在", List.of());
    }
}
