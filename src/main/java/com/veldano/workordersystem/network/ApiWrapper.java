/*
 * Builds request bodies for a work-order service's HTTP calls and hands each one to the request
 * service that RetrofitManager.getInstance().getRequestService() returns. Most methods put their
 * string arguments into a HashMap and pass it through getRequestBody, so the call sends a JSON
 * object. The upload methods and CheckRepairInfo send multipart form parts instead. OcrRecognition
 * sends a single part. Each method gives back the Observable from the service untouched, so the
 * response type and error handling are left to the subscriber. The class keeps no state between
 * calls; the only thing the methods share is the RetrofitManager singleton, which they fetch again
 * on every call.
 */
package com.veldano.workordersystem.network;

import com.veldano.workordersystem.bean.AddTravelPathBean;
import com.veldano.workordersystem.bean.CheckStatusBean;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.CommonResponseBean1;
import com.veldano.workordersystem.bean.DelayInfoDetailBean;
import com.veldano.workordersystem.bean.DeviceBean;
import com.veldano.workordersystem.bean.DevicePriceDetailBean;
import com.veldano.workordersystem.bean.DevicePriceListBean;
import com.veldano.workordersystem.bean.DutyRecordListBean;
import com.veldano.workordersystem.bean.DutyRecordListDetailBean;
import com.veldano.workordersystem.bean.EvaluationFormListBean;
import com.veldano.workordersystem.bean.EvaluationGetRoleTypesBean;
import com.veldano.workordersystem.bean.EvaluationParamDetailBean;
import com.veldano.workordersystem.bean.EvaluationParamListBean;
import com.veldano.workordersystem.bean.FailureTypeDetailBean;
import com.veldano.workordersystem.bean.FailureTypeListBean;
import com.veldano.workordersystem.bean.GetNBFByStationCodeBean;
import com.veldano.workordersystem.bean.GetRepairFeeDataBean;
import com.veldano.workordersystem.bean.GetRepairUserByCurrentBean;
import com.veldano.workordersystem.bean.GetStationListByWCCodeBean;
import com.veldano.workordersystem.bean.GetTheDataByTravelBean;
import com.veldano.workordersystem.bean.GetTravelPathBean;
import com.veldano.workordersystem.bean.GetUserDirectorBean;
import com.veldano.workordersystem.bean.GetWaterCompanyListBean;
import com.veldano.workordersystem.bean.InspectionDetailBean;
import com.veldano.workordersystem.bean.LoginBean;
import com.veldano.workordersystem.bean.OcrRecognitionBean;
import com.veldano.workordersystem.bean.RepairOrderBean;
import com.veldano.workordersystem.bean.RepairOrderDataDetailBean;
import com.veldano.workordersystem.bean.RepairOrderDetailBean;
import com.veldano.workordersystem.bean.RepairOrderListBean;
import com.veldano.workordersystem.bean.RepairOrderTravelBean;
import com.veldano.workordersystem.bean.TravelSegmentBean;
import com.veldano.workordersystem.bean.VillageInspectionListBean;
import com.veldano.workordersystem.utils.DateUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Has no fields and no constructor of its own, and every member is static. Callers use it as
 * ApiWrapper.Method(...) and can call the methods in any order, because none of them reads or
 * writes state that another one leaves behind.
 */
public class ApiWrapper {


    /**
     * Turns the flat string map into one JSON object, such as {"id":"12"}. Gson writes the keys in
     * HashMap iteration order, not in the order they were put. With Gson's default settings,
     * entries whose value is null are left out, so a null argument drops its key from the body
     * instead of sending null.
     */
    private static RequestBody getRequestBody(HashMap<String, String> paramsMap) {
        // A new Gson is made on each call and nothing holds on to it, so concurrent callers never
        // share serializer state.
        Gson gson = new Gson();//引用第三方库
        String strEntity = gson.toJson(paramsMap);//将map 转化为string
        // The charset in the media type tells OkHttp to encode the JSON string as UTF-8, so
        // non-ASCII text such as the Chinese names used in this app reaches the server intact. The
        // body is built from the finished string, so later changes to paramsMap do not alter it.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
    }


    //登录
    public static Observable<LoginBean> SubmitLogin(String userName,String password) {

        // These two keys are camelCase, while the other JSON calls in this class use PascalCase or
        // plain "id". The password goes into the JSON body as an ordinary string field, exactly as
        // the caller passes it.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userName", userName);
        paramsMap.put("password",password);

        // Every JSON method here follows the same three steps: fill a fresh map, encode it with
        // getRequestBody, then pass the body to the matching service method. Because the map is
        // local and already turned into a string, nothing a caller does afterwards can change the
        // request.
        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<LoginBean> observable = RetrofitManager.getInstance().getRequestService().SubmitLogin(requestBody);

        return observable;
    }

    //获取登录后的菜单列表
    public static Observable<ResponseBody> GetOperatorMenuList() {
        // Takes no arguments and sends no body. It returns the raw OkHttp ResponseBody rather than
        // a bean, so the subscriber must parse the content itself and, as with any OkHttp
        // ResponseBody, close it when done.
        Observable<ResponseBody> observable = RetrofitManager.getInstance().getRequestService().GetOperatorMenuList();
        return observable;
    }

    //获取所有的水务公司
    public static Observable<GetWaterCompanyListBean> GetWaterCompanyList() {
        // The map stays empty, yet a body is still sent: Gson writes an empty map as {}.
        // GetRepairOrderCheckStatus, by contrast, passes no body at all.
        HashMap<String, String> paramsMap = new HashMap<>();

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<GetWaterCompanyListBean> observable = RetrofitManager.getInstance().getRequestService().GetWaterCompanyList(requestBody);
        return observable;
    }

    //获取用户的级别
    public static Observable<GetUserDirectorBean> GetUserDirector(String WcCode) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The company code goes under "WcCode" here, a different spelling from the
        // "WaterCompanyCode" key that most other calls use for the same kind of value.
        paramsMap.put("WcCode",WcCode);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<GetUserDirectorBean> observable = RetrofitManager.getInstance().getRequestService().GetUserDirector(requestBody);
        return observable;
    }

    //获取用户审核及分配维修单功能是否开启
    public static Observable<CheckStatusBean> GetRepairOrderCheckStatus() {

        // No body and no arguments; the service method is called with nothing, unlike
        // GetWaterCompanyList, which sends an empty JSON object.
        Observable<CheckStatusBean> observable = RetrofitManager.getInstance().getRequestService().GetRepairOrderCheckStatus();
        return observable;
    }

    //根据水务公司code获取对应的站点列表
    public static Observable<GetStationListByWCCodeBean> GetStationListByWCCode(String WaterCompanyCode) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The code is passed as-is, with no trimming or check. A null code drops the key entirely,
        // because of how getRequestBody serializes nulls.
        paramsMap.put("WaterCompanyCode",WaterCompanyCode);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<GetStationListByWCCodeBean> observable = RetrofitManager.getInstance().getRequestService().GetStationListByWCCode(requestBody);

        return observable;
    }

    //根据站点code获取NBF
    public static Observable<GetNBFByStationCodeBean> GetNBFByStationCode(String StationCode) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("StationCode",StationCode);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<GetNBFByStationCodeBean> observable = RetrofitManager.getInstance().getRequestService().GetNBFByStationCode(requestBody);

        return observable;
    }

    //故障列表
    public static Observable<FailureTypeListBean> FailureTypeList(String PageIndex, String PageRows, String WaterCompanyCode, String EquipmentFailureType) {
        // Paging values are strings and reach the server as JSON strings, for example "1" and
        // "20", not numbers. No range or format check happens here, so the server decides what an
        // invalid page means.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", PageIndex);
        paramsMap.put("PageRows", PageRows);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);
        paramsMap.put("EquipmentFailureType", EquipmentFailureType);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<FailureTypeListBean> observable = RetrofitManager.getInstance().getRequestService().FailureTypeList(requestBody);

        return observable;
    }

    //新增故障
    public static Observable<CommonResponseBean> FailureTypeSave(String Id, String WaterCompanyCode, String EquipmentFailureType,
                                                                 String RepairDays, String Bonus, String Deduction, String Remark) {
        // All seven keys are put every time, but any argument left null is dropped from the JSON
        // by getRequestBody. The server then receives fewer fields, not fields set to null.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Id", Id);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);
        paramsMap.put("EquipmentFailureType", EquipmentFailureType);
        paramsMap.put("RepairDays", RepairDays);
        paramsMap.put("Bonus", Bonus);
        paramsMap.put("Deduction", Deduction);
        paramsMap.put("Remark", Remark);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().FailureTypeSave(requestBody);

        return observable;
    }

    //故障详情
    public static Observable<FailureTypeDetailBean> FailureTypeDetails(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<FailureTypeDetailBean> observable = RetrofitManager.getInstance().getRequestService().FailureTypeDetails(requestBody);

        return observable;
    }

    //删除故障
    public static Observable<CommonResponseBean> FailureTypeDelete(String Id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The single id goes under the plural key "Ids", as in every delete call in this class.
        // Detail calls use "id" and save calls use "Id". Key text and case reach the server
        // exactly as written.
        paramsMap.put("Ids", Id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().FailureTypeDelete(requestBody);

        return observable;
    }

    //维修单列表
    public static Observable<RepairOrderListBean> RepairOrderList(String PageIndex, String PageRows, String WaterCompanyCode) {
        // The list request carries only paging and the company code; no other filter is sent for
        // this endpoint.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", PageIndex);
        paramsMap.put("PageRows", PageRows);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<RepairOrderListBean> observable = RetrofitManager.getInstance().getRequestService().RepairOrderList(requestBody);
        return observable;
    }

    //维修单详情
    public static Observable<RepairOrderDetailBean> RepairOrderDetails(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<RepairOrderDetailBean> observable = RetrofitManager.getInstance().getRequestService().RepairOrderDetails(requestBody);
        return observable;
    }

    //保存维修单超时设置
    public static Observable<CommonResponseBean> RepairOrderSave(String Id,String WaterCompanyCode,
                                                                 String SendDateLength,String PriviewByDateLenggth) {
        // Both length values are strings, so they are sent as JSON strings exactly as given, with
        // no unit conversion in this method.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Id", Id);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);
        paramsMap.put("SendDateLength", SendDateLength);
        // The key is spelled as the server expects.
        paramsMap.put("PriviewByDateLenggth", PriviewByDateLenggth);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().RepairOrderSave(requestBody);
        return observable;
    }

    //删除维修单
    public static Observable<CommonResponseBean> RepairOrderDelete(String Id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Ids", Id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().RepairOrderDelete(requestBody);
        return observable;
    }

    //设备价格列表
    public static Observable<DevicePriceListBean> DevicePriceList(String PageIndex,String PageRows) {
        // Unlike the other list calls, this one sends no company code, only the two paging values.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", PageIndex);
        paramsMap.put("PageRows", PageRows);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<DevicePriceListBean> observable = RetrofitManager.getInstance().getRequestService().DevicePriceList(requestBody);
        return observable;
    }

    //删除设备
    public static Observable<CommonResponseBean> DevicePriceDelete(String Ids) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The argument already carries the plural name. It is passed through unchanged, so if
        // several ids are joined into one string, the caller chooses the separator.
        paramsMap.put("Ids", Ids);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().DevicePriceDelete(requestBody);
        return observable;
    }

    //设备价格详情
    public static Observable<DevicePriceDetailBean> DevicePriceDetails(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<DevicePriceDetailBean> observable = RetrofitManager.getInstance().getRequestService().DevicePriceDetails(requestBody);
        return observable;
    }

    //考核参数详情
    public static Observable<EvaluationParamDetailBean> EvaluationParamDetail(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<EvaluationParamDetailBean> observable = RetrofitManager.getInstance().getRequestService().EvaluationParamDetail(requestBody);
        return observable;
    }

    //修改考核参数
    public static Observable<CommonResponseBean> EvaluationParamSave(String Id,String WaterCompanyCode,
                                                                 String Bonus,String Deduction,String PersonType) {
        // PersonType is sent as the caller supplies it. EvaluationGetRoleTypes is the call in this
        // class that fetches person types, but nothing here ties the two together.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Id", Id);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);
        paramsMap.put("Bonus", Bonus);
        paramsMap.put("Deduction", Deduction);
        paramsMap.put("PersonType", PersonType);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().EvaluationParamSave(requestBody);
        return observable;
    }

    //获取人员类别
    public static Observable<EvaluationGetRoleTypesBean> EvaluationGetRoleTypes() {

        // Sends no body; the service method takes no arguments.
        Observable<EvaluationGetRoleTypesBean> observable = RetrofitManager.getInstance().getRequestService().EvaluationGetRoleTypes();
        return observable;
    }

    //新增设备价格
    public static Observable<CommonResponseBean> DevicePriceSave(String Id,String DeviceName,
                                                                 String DeviceModel,String Brand,String Price) {
        // Price is a string, so no number formatting is applied: a caller passing "12.50" sends
        // the JSON string "12.50", and a caller passing "12.5" sends "12.5".
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Id", Id);
        paramsMap.put("DeviceName", DeviceName);
        paramsMap.put("DeviceModel", DeviceModel);
        paramsMap.put("Brand", Brand);
        paramsMap.put("Price", Price);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().DevicePriceSave(requestBody);
        return observable;
    }

    //考核参数列表
    public static Observable<EvaluationParamListBean> EvaluationParamList(String PageIndex,String PageRows,
                                                                          String WaterCompanyCode) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", PageIndex);
        paramsMap.put("PageRows", PageRows);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<EvaluationParamListBean> observable = RetrofitManager.getInstance().getRequestService().EvaluationParamList(requestBody);
        return observable;
    }

    //删除考核参数
    public static Observable<CommonResponseBean> EvaluationParamDelete(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Ids", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().EvaluationParamDelete(requestBody);
        return observable;
    }

    //值班记录list
    public static Observable<DutyRecordListBean> DutyRecordList(String PageIndex, String PageRows,
                                                                String WaterCompanyCode, String StartTime, String EndTime) {
        // The time range is passed through untouched, so its date format is whatever the caller
        // builds. No check that StartTime comes before EndTime happens here.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", PageIndex);
        paramsMap.put("PageRows", PageRows);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);
        paramsMap.put("StartTime", StartTime);
        paramsMap.put("EndTime", EndTime);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<DutyRecordListBean> observable = RetrofitManager.getInstance().getRequestService().DutyRecordList(requestBody);
        return observable;
    }

    //值班记录详情
    public static Observable<DutyRecordListDetailBean> DutyRecordListDetail(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<DutyRecordListDetailBean> observable = RetrofitManager.getInstance().getRequestService().DutyRecordListDetail(requestBody);
        return observable;
    }

    //添加值班记录
    public static Observable<CommonResponseBean> DutyRecordAdd(String Id, String WaterCompanyCode, String WaterCompanyName,
                                                               String IsSupportWaterNormal, String IsAppNormal,
                                                               String MainTainStations, String OfflineStations,
                                                               String Description, String OperationDate) {
        // The two Is… values are strings, so a flag such as "true" reaches the server as the JSON
        // string "true", not a boolean. Although the method is named Add, it sends an Id field
        // just as the Save calls do.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Id", Id);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);
        paramsMap.put("WaterCompanyName", WaterCompanyName);
        paramsMap.put("IsSupportWaterNormal", IsSupportWaterNormal);
        paramsMap.put("IsAppNormal", IsAppNormal);
        paramsMap.put("MainTainStations", MainTainStations);
        paramsMap.put("OfflineStations", OfflineStations);
        paramsMap.put("Description", Description);
        paramsMap.put("OperationDate", OperationDate);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().DutyRecordAdd(requestBody);

        return observable;
    }

    //获取用户态维修单功能是否开启
    public static Observable<CheckStatusBean> GetRepairOrderStatus() {

        // Returns the same bean type as GetRepairOrderCheckStatus but calls a separate service
        // method. Like that one, it sends no request body.
        Observable<CheckStatusBean> observable = RetrofitManager.getInstance().getRequestService().GetRepairOrderStatus();
        return observable;
    }

    //维修单列表
    public static Observable<RepairOrderBean> RepairOrderDataList(String PageIndex,String PageRows,
                                                                  String WaterCompanyCode,String StationCode,
                                                                  String NBF_Code,String EquipmentFailureType,
                                                                  String RepairOrderStatus,String RepairOrderCheckStatus,
                                                                  String RepairFeeCheckStatus,String Maintianer,
                                                                  String StartTime,String EndTime,String IsServiceFeeList) {
        // Thirteen filter keys are put every time. Empty strings are sent as "" and null ones are
        // dropped by getRequestBody, so the server sees a blank filter and a missing filter
        // differently. TravelSegmentList, by contrast, leaves out an empty check status.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", PageIndex);
        paramsMap.put("PageRows", PageRows);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);
        paramsMap.put("StationCode", StationCode);
        paramsMap.put("NBF_Code", NBF_Code);
        paramsMap.put("EquipmentFailureType", EquipmentFailureType);
        paramsMap.put("RepairOrderStatus", RepairOrderStatus);
        paramsMap.put("RepairOrderCheckStatus", RepairOrderCheckStatus);
        paramsMap.put("RepairFeeCheckStatus", RepairFeeCheckStatus);
        paramsMap.put("Maintianer", Maintianer);
        paramsMap.put("StartTime", StartTime);
        paramsMap.put("EndTime", EndTime);
        paramsMap.put("IsServiceFeeList", IsServiceFeeList);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<RepairOrderBean> observable = RetrofitManager.getInstance().getRequestService().RepairOrderDataList(requestBody);

        return observable;
    }

    //获取所有的故障类型
    public static Observable<GetEquipmentFailureTypesBean> GetEquipmentFailureTypes(String CompanyCode) {
        // The company code goes under "CompanyCode", a third spelling next to "WaterCompanyCode"
        // and "WcCode".
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("CompanyCode", CompanyCode);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<GetEquipmentFailureTypesBean> observable = RetrofitManager.getInstance().getRequestService().GetEquipmentFailureTypes(requestBody);
        return observable;
    }

    //创建维修单
    public static Observable<CommonResponseBean> RepairOrderDataSave(String WC_CompanyCode,
                                                                     String StationCode,
                                                                     String NBF_Code,
                                                                     String Caller,
                                                                     String CallTime,
                                                                     String CallerPhone,
                                                                     String EquipmentFailureType,
                                                                     String Description) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // This call uses the key WC_CompanyCode, not the WaterCompanyCode used by the other calls.
        paramsMap.put("WC_CompanyCode", WC_CompanyCode);
        paramsMap.put("StationCode", StationCode);
        paramsMap.put("NBF_Code", NBF_Code);
        paramsMap.put("Caller", Caller);
        paramsMap.put("CallTime", CallTime);
        paramsMap.put("CallerPhone", CallerPhone);
        paramsMap.put("EquipmentFailureType", EquipmentFailureType);
        paramsMap.put("Description", Description);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().RepairOrderDataSave(requestBody);
        return observable;
    }

    //用户态界面维修单详情
    public static Observable<RepairOrderDataDetailBean> RepairOrderDataDetail(String id) {
        // The detail request for the user-facing view sends the same single-key body as
        // RepairOrderDetails but goes to a different service method.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<RepairOrderDataDetailBean> observable = RetrofitManager.getInstance().getRequestService().RepairOrderDataDetail(requestBody);
        return observable;
    }

    //获取当前水务公司维修工人
    public static Observable<GetRepairUserByCurrentBean> GetRepairUserByCurrent(String RepairId) {
        // The key is "RepairId", the id of the repair order the list of workers is wanted for,
        // passed through unchanged.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("RepairId", RepairId);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<GetRepairUserByCurrentBean> observable = RetrofitManager.getInstance().getRequestService().GetRepairUserByCurrent(requestBody);
        return observable;
    }

    //派维修单
    public static Observable<CommonResponseBean> HandOutRepairOrder(String id, String Maintianer) {
        // Maintianer is sent under that exact spelling, the same key RepairOrderDataList and
        // TravelSegmentList use as a filter.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        paramsMap.put("Maintianer", Maintianer);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().HandOutRepairOrder(requestBody);
        return observable;
    }

    //接维修单
    public static Observable<CommonResponseBean> OrderTaking(String id) {
        // Taking an order needs only the order id; nothing identifies the worker in this body.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().OrderTaking(requestBody);
        return observable;
    }

    //申请延期
    public static Observable<CommonResponseBean> AddDelayInfo(String RepairOrderID,String DeferralDays,String DeferralReason) {
        // The order key ends in upper-case "ID", unlike "Id" and "id" elsewhere. DeferralDays is a
        // string, so "3" is sent as the JSON string "3".
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("RepairOrderID", RepairOrderID);
        paramsMap.put("DeferralDays", DeferralDays);
        paramsMap.put("DeferralReason", DeferralReason);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().AddDelayInfo(requestBody);
        return observable;
    }

    //审核申请延期
    public static Observable<CommonResponseBean> CheckDelayInfo(String RepairOrderID,String ApplicationDecision) {
        // The decision value is forwarded as given; this method does not restrict it to any set of
        // values.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("RepairOrderID", RepairOrderID);
        paramsMap.put("ApplicationDecision", ApplicationDecision);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().CheckDelayInfo(requestBody);
        return observable;
    }

    //延期申请详情
    public static Observable<DelayInfoDetailBean> DelayInfoDetail(String id) {
        // Looks up a delay request by the single "id" key.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<DelayInfoDetailBean> observable = RetrofitManager.getInstance().getRequestService().DelayInfoDetail(requestBody);
        return observable;
    }

    //维修上传照片
    public static Observable<CommonResponseBean> UpRepairImg(String RepairID,String RepairResult,File file1,File file2,File file3) {
        // The FORM type sets the multipart subtype to form-data. Only the parts survive the later
        // build, though, so what reaches the wire depends on how the service method assembles
        // them.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);  //表单类型

        // OkHttp reads a File body only when the request is written, not here, so each file must
        // still exist and be readable when the call is actually sent. All three files are
        // required, and each must be non-null because file.getName() is called on it below.
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), file3);

        builder.addFormDataPart("RepairID", RepairID);
        builder.addFormDataPart("RepairResult", RepairResult);
        // The parts keep the order they are added in, so the text fields come first, then file1,
        // file2 and file3, each sent with its local file name.
        builder.addFormDataPart("fileList", file1.getName(), requestBody1);
        builder.addFormDataPart("fileList", file2.getName(),requestBody2);
        builder.addFormDataPart("fileList", file3.getName(),requestBody3);

        // build() puts the parts into a MultipartBody, and parts() takes them back out. Only that
        // list reaches the service, so the builder's boundary and FORM setting are not carried
        // forward.
        List<MultipartBody.Part> parts = builder.build().parts();
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().UpRepairImg(parts);

        return observable;
    }

    //审核维修单
    public static Observable<CommonResponseBean> CheckRepairInfo(String Id,String CheckAdvice,String RepairOrderCheckStatus) {
        // Sends three text fields as multipart form parts rather than as JSON, even though no file
        // is attached. The service method for this endpoint takes a parts list, just as the upload
        // methods do.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);  //表单类型

        builder.addFormDataPart("Id", Id);
        builder.addFormDataPart("CheckAdvice", CheckAdvice);
        builder.addFormDataPart("RepairOrderCheckStatus", RepairOrderCheckStatus);

        List<MultipartBody.Part> parts = builder.build().parts();
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().CheckRepairInfo(parts);

        return observable;
    }

    //删除维修单（用户态）
    public static Observable<CommonResponseBean> BaseRepairOrderDelete(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // Uses a separate service method from RepairOrderDelete, with the same "Ids" key. Which
        // one to call depends on the screen, user-facing or management.
        paramsMap.put("Ids", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().BaseRepairOrderDelete(requestBody);
        return observable;
    }

    //服务费申请
    public static Observable<CommonResponseBean> ServiceFeeApply(String Id, String Customer, String ServiceFeeDesc, ArrayList<DeviceBean> deviceList, File file1, File file2, File file3) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);  //表单类型

        // The device list becomes a JSON array string. An empty list gives "[]", and a null list
        // gives the string "null", so the FeeItem part is always present.
        Gson gson = new Gson();//引用第三方库
        String strEntity = gson.toJson(deviceList);//将设备列表转化为string

        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), file3);

        builder.addFormDataPart("Id", Id);
        builder.addFormDataPart("Customer", Customer);
        builder.addFormDataPart("ServiceFeeDesc", ServiceFeeDesc);
        // The fee items travel as one text part holding JSON, so the server has to parse that
        // string. It does not receive separate form fields for each device.
        builder.addFormDataPart("FeeItem", strEntity);
        // Here each file has its own field name, file1 to file3. UpRepairImg repeats "fileList"
        // and ApplyInspection repeats "file". File naming is per endpoint. None of the three files
        // may be null.
        builder.addFormDataPart("file1", file1.getName(), requestBody1);
        builder.addFormDataPart("file2", file2.getName(), requestBody2);
        builder.addFormDataPart("file3", file3.getName(), requestBody3);

        List<MultipartBody.Part> parts = builder.build().parts();
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().ServiceFeeApply(parts);
        return observable;
    }

    //维修费用详情
    public static Observable<GetRepairFeeDataBean> GetRepairFeeData(String id) {
        // Fetches fee data by "id". It uses the JSON body path, while the fee apply and fee check
        // calls send multipart.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<GetRepairFeeDataBean> observable = RetrofitManager.getInstance().getRequestService().GetRepairFeeData(requestBody);
        return observable;
    }

    //费用审核
    public static Observable<CommonResponseBean> ServiceFeeCheck(String id, File file) {
        // Here the order id goes as a multipart text field named "id" in lower case, next to a
        // single file part named "file". The file must be non-null and still readable when the
        // request is sent.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);  //表单类型

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        builder.addFormDataPart("id", id);
        builder.addFormDataPart("file", file.getName(), requestBody);

        List<MultipartBody.Part> parts = builder.build().parts();
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().ServiceFeeCheck(parts);
        return observable;
    }

    //隐患排查列表
    public static Observable<VillageInspectionListBean> VillageInspectionList(String PageIndex, String PageRows,
                                                                              String WaterCompanyCode, String StationCode,
                                                                              String VillageCode, String StartTime,
                                                                              String EndTime) {
        // Seven keys, with the same pass-through rules as the other list calls: empty strings are
        // sent and null values are dropped.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", PageIndex);
        paramsMap.put("PageRows", PageRows);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);
        paramsMap.put("StationCode", StationCode);
        paramsMap.put("VillageCode", VillageCode);
        paramsMap.put("StartTime", StartTime);
        paramsMap.put("EndTime", EndTime);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<VillageInspectionListBean> observable = RetrofitManager.getInstance().getRequestService().VillageInspectionList(requestBody);
        return observable;
    }

    //隐患排查申请
    public static Observable<CommonResponseBean> ApplyInspection(String WaterCompanyCode, String StationCode,
                                                                 String VillageCode, String Content,
                                                                 String FindDate, String ProcessingDate,
                                                                 File file1, File file2, File file3) {
        // The six text fields are added before any file, so they lead the parts list. Dates are
        // sent as the caller formats them.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);  //表单类型

        builder.addFormDataPart("WaterCompanyCode", WaterCompanyCode);
        builder.addFormDataPart("StationCode", StationCode);
        builder.addFormDataPart("VillageCode", VillageCode);
        builder.addFormDataPart("Content", Content);
        builder.addFormDataPart("FindDate", FindDate);
        builder.addFormDataPart("ProcessingDate", ProcessingDate);

        // Each file body is created just before its part is added. The three files land in order
        // file1, file2, file3, and none may be null.
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
        builder.addFormDataPart("file", file1.getName(), requestBody1);
        RequestBody requestBody2 = RequestBody.create(MediaType.parse("multipart/form-data"), file2);
        builder.addFormDataPart("file", file2.getName(), requestBody2);
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), file3);
        builder.addFormDataPart("file", file3.getName(), requestBody3);

        List<MultipartBody.Part> parts = builder.build().parts();
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().ApplyInspection(parts);
        return observable;
    }

    //隐患排查详情
    public static Observable<InspectionDetailBean> VillageInspectionDetail(String id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<InspectionDetailBean> observable = RetrofitManager.getInstance().getRequestService().VillageInspectionDetail(requestBody);
        return observable;
    }

    //隐患排查审核
    public static Observable<CommonResponseBean> CheckInspection(String Id, String CheckStat) {
        // The status key here is "CheckStat", shorter than the "…CheckStatus" keys that other
        // calls use.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Id", Id);
        paramsMap.put("CheckStat", CheckStat);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().CheckInspection(requestBody);
        return observable;
    }

    //考核单列表
    public static Observable<EvaluationFormListBean> EvaluationFormList(String PageIndex,String PageRows,String WaterCompanyCode, String StatMonth) {
        // StatMonth is passed through with no formatting, so the month format is the caller's
        // choice.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", PageIndex);
        paramsMap.put("PageRows", PageRows);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);
        paramsMap.put("StatMonth", StatMonth);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<EvaluationFormListBean> observable = RetrofitManager.getInstance().getRequestService().EvaluationFormList(requestBody);
        return observable;
    }

    //获取分段列表
    public static Observable<TravelSegmentBean> TravelSegmentList(String PageIndex, String PageRows,
                                                                  String WaterCompanyCode, String Maintianer,
                                                                  String RepairOrderCheckStatus, String StartTime, String EndTime) {
        // Check the status argument before calling, because the test below calls equals on it
        // directly.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("PageIndex", PageIndex);
        paramsMap.put("PageRows", PageRows);
        paramsMap.put("WaterCompanyCode", WaterCompanyCode);
        paramsMap.put("Maintianer", Maintianer);
        // Only this key is conditional. An empty string leaves it out of the body, a value such as
        // "1" sends "RepairOrderCheckStatus":"1", and a null argument throws NullPointerException
        // before any request is built. Every other key is put regardless of its value.
        if (!RepairOrderCheckStatus.equals(""))
            paramsMap.put("RepairOrderCheckStatus", RepairOrderCheckStatus);
        paramsMap.put("StartTime", StartTime);
        paramsMap.put("EndTime", EndTime);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<TravelSegmentBean> observable = RetrofitManager.getInstance().getRequestService().TravelSegmentList(requestBody);
        return observable;
    }

    //轨迹审核
    public static Observable<CommonResponseBean> CheckTravelPath(String Id, String TravelCheckStatus) {
        // The status is sent under "TravelCheckStatus", as given, together with the segment's
        // "Id".
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Id", Id);
        paramsMap.put("TravelCheckStatus", TravelCheckStatus);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().CheckTravelPath(requestBody);
        return observable;
    }

    //根据id获取轨迹数据
    public static Observable<GetTravelPathBean> GetTravelPathById(String id) {
        // Returns the same bean type as GetTravelPath, but selects the path by a single record id
        // instead of by order code and segment index.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<GetTravelPathBean> observable = RetrofitManager.getInstance().getRequestService().GetTravelPathById(requestBody);
        return observable;
    }

    //获取轨迹数据
    public static Observable<GetTravelPathBean> GetTravelPath(String RepairOrderCode, String SegmentIndex) {
        // The path is identified by the pair of order code and segment index. Both are strings, so
        // the index "2" is sent as the JSON string "2".
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("RepairOrderCode", RepairOrderCode);
        paramsMap.put("SegmentIndex", SegmentIndex);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<GetTravelPathBean> observable = RetrofitManager.getInstance().getRequestService().GetTravelPath(requestBody);
        return observable;
    }

    //获取分段环节数据
    public static Observable<GetTheDataByTravelBean> GetTheDataByTravelId(String id) {
        // Asks by travel id for the data of one travel segment.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<GetTheDataByTravelBean> observable = RetrofitManager.getInstance().getRequestService().GetTheDataByTravelId(requestBody);
        return observable;
    }

    //获取未走完轨迹的数据
    public static Observable<RepairOrderTravelBean> RepairOrderTravel(String id) {
        // Sends only the order id. The response bean is separate from the one GetTravelPath uses.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", id);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<RepairOrderTravelBean> observable = RetrofitManager.getInstance().getRequestService().RepairOrderTravel(requestBody);
        return observable;
    }

    //添加轨迹
    public static Observable<AddTravelPathBean> AddTravelPath(String Id, String Stat) {
        // The caller chooses Stat here. GetTravelPathStat builds the same two keys but fixes Stat
        // to a constant.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Id", Id);
        paramsMap.put("Stat", Stat);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<AddTravelPathBean> observable = RetrofitManager.getInstance().getRequestService().AddTravelPath(requestBody);
        return observable;
    }

    //获取位置上传状态数据
    public static Observable<CommonResponseBean1> GetTravelPathStat(String Id) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("Id", Id);
        // Stat is fixed to "0" for this call, so callers only supply Id. The response uses
        // CommonResponseBean1 rather than the CommonResponseBean that most other calls use.
        paramsMap.put("Stat", "0");

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean1> observable = RetrofitManager.getInstance().getRequestService().GetTravelPathStat(requestBody);
        return observable;
    }

    //上传轨迹数据
    public static Observable<CommonResponseBean> InsertLngLat(String RepairOrderCode, String SegmentIndex,
                                                              String Lng,String Lat, String MapType,
                                                              String Direction,String Speed,String Satellites,
                                                              String LocationType,String TrustedLevel) {
        // All ten location values are strings, so numbers must be turned into text by the caller.
        // A longitude of 120.15 passed as "120.15" is sent exactly as that string.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("RepairOrderCode", RepairOrderCode);
        paramsMap.put("SegmentIndex", SegmentIndex);
        paramsMap.put("Lng", Lng);
        paramsMap.put("Lat", Lat);
        paramsMap.put("MapType", MapType);
        paramsMap.put("Direction", Direction);
        paramsMap.put("Speed", Speed);
        paramsMap.put("Satellites", Satellites);
        paramsMap.put("LocationType", LocationType);
        paramsMap.put("TrustedLevel", TrustedLevel);
        // The timestamp is taken from DateUtil.getStringDate() when this method runs, not when the
        // request goes out. An Observable built early and subscribed later still carries the
        // earlier time.
        paramsMap.put("UpdateDate", DateUtil.getStringDate());

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().InsertLngLat(requestBody);
        return observable;
    }

    //OCR识别
    public static Observable<OcrRecognitionBean> OcrRecognition(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("FileInfo", file.getName(), requestBody);
        Observable<OcrRecognitionBean> observable = RetrofitManager.getInstance().getRequestService().OcrRecognition(part);

        return observable;
    }

    //上传推送的registrationId
    public static Observable<CommonResponseBean> InsertPushNotifyConfig(String RegistrationId) {
        // Sends the push registration id as given. A null id drops the key, and the server then
        // receives {}.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("RegistrationId", RegistrationId);

        RequestBody requestBody = getRequestBody(paramsMap);
        Observable<CommonResponseBean> observable = RetrofitManager.getInstance().getRequestService().InsertPushNotifyConfig(requestBody);
        return observable;
    }
}
