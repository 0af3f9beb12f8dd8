/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, grouped by feature: login and
 * lookups, work orders, order parameters, evaluations, failure types, device prices, travel
 * tracks, duty records, inspections and overdue repairs. Each method binds one server path to an
 * RxJava Observable of the bean that the reply is parsed into. Most calls POST a RequestBody the
 * caller has already built. The @Multipart calls send prebuilt parts such as images, and the @GET
 * calls take no arguments. The request is sent when the Observable is subscribed, and sent again
 * on each new subscription.
 */
package com.veldano.workordersystem.network;

import com.veldano.workordersystem.bean.AddTravelPathBean;
import com.veldano.workordersystem.bean.CheckStatusBean;
import com.veldano.workordersystem.bean.CommonResponseBean;
import com.veldano.workordersystem.bean.CommonResponseBean1;
import com.veldano.workordersystem.bean.DelayInfoDetailBean;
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
import com.veldano.workordersystem.network.GetEquipmentFailureTypesBean;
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    /**************===========基础===========**************/

    //根据登录账号和密码验证用户登录信息
    @POST("/Base_Manage/Home/SubmitLogin")
    Observable<LoginBean> SubmitLogin(@Body RequestBody params);

    //获取当前用户角色功能权限
    @POST("/Base_Manage/Home/GetOperatorMenuList")
    Observable<ResponseBody> GetOperatorMenuList();

    //获取所有维修工单状态
    @GET("/Base_Manage/Home/GetRepairOrderStatus")
    Observable<CheckStatusBean> GetRepairOrderStatus();

    //获取所有维修工单审核类别
    @GET("/Base_Manage/Home/GetRepairOrderCheckStatus")
    Observable<CheckStatusBean> GetRepairOrderCheckStatus();

    //绑定别名
    @POST("/Base_Manage/Home/InsertPushNotifyConfig")
    Observable<CommonResponseBean> InsertPushNotifyConfig(@Body RequestBody params);

    /**************===========工单===========**************/

    //获取工单列表
    @POST("/Base_RepairOrder/GetDataList")
    Observable<RepairOrderBean> RepairOrderDataList(@Body RequestBody params);

    //获取工单详情
    @POST("/Base_RepairOrder/GetLookTheData")
    Observable<RepairOrderDataDetailBean> RepairOrderDataDetail(@Body RequestBody params);

    //获取供水公司列表
    @POST("/Wses18/GetWaterCompanyList")
    Observable<GetWaterCompanyListBean> GetWaterCompanyList(@Body RequestBody params);

    /**
     * Part of the Wses18 lookup group. The caller's body is posted unchanged, so any code the
     * server filters on must already be inside it. The reply is parsed into
     * GetStationListByWCCodeBean.
     */
    @POST("/Wses18/GetStationListByWCCode")
    Observable<GetStationListByWCCodeBean> GetStationListByWCCode(@Body RequestBody params);

    //根据表号检索营业部(返回营业部名和营业部编号)
    @POST("/Wses18/GetNBFByStationCode")
    Observable<GetNBFByStationCodeBean> GetNBFByStationCode(@Body RequestBody params);


    //检索主管领导信息

    @POST("/Wses18/GetUserDirector")
    Observable<GetUserDirectorBean> GetUserDirector(@Body RequestBody params);

    //检索维修人员信息
    @POST("/Wses18/GetRepairUserByCurrent")
    Observable<GetRepairUserByCurrentBean> GetRepairUserByCurrent(@Body RequestBody params);


    //根据OCR图片获取地址信息
    @Multipart
    @POST("/Base_RepairOrder/OCRImg")
    Observable<OcrRecognitionBean> OcrRecognition(@Part MultipartBody.Part params);

    //获取故障类型
    @POST("/Base_RepairOrder/GetEquipmentFailureTypes")
    Observable<GetEquipmentFailureTypesBean> GetEquipmentFailureTypes(@Body RequestBody params);

    //获取维修费数值
    @POST("/Base_RepairOrder/GetRepairFeeData")
    Observable<GetRepairFeeDataBean> GetRepairFeeData(@Body RequestBody params);

    //工单接单
    @POST("/Base_RepairOrder/OrderTaking")
    Observable<CommonResponseBean> OrderTaking(@Body RequestBody params);

    //添加图片和描述(待处理-》处理中)
    @Multipart
    @POST("/Base_RepairOrder/UpRepairImgs")
    Observable<CommonResponseBean> UpRepairImg(@Part List<MultipartBody.Part> params);

    //查看维修图片(处理中-》待审核)
    @Multipart
    @POST("/Base_RepairOrder/CheckRepairInfo")
    Observable<CommonResponseBean> CheckRepairInfo(@Part List<MultipartBody.Part> params);

    //提交维修费用(处理中-》待审核)
    @Multipart
    @POST("/Base_RepairOrder/ServiceFeeApply")
    Observable<CommonResponseBean> ServiceFeeApply(@Part List<MultipartBody.Part> params);

    //维修费用审核(待审核-》处理中)
    @Multipart
    @POST("/Base_RepairOrder/ServiceFeeCheck")
    Observable<CommonResponseBean> ServiceFeeCheck(@Part List<MultipartBody.Part> params);

    //指派工单(未派工-》待处理)
    @POST("/Base_RepairOrder/HandOutRepairOrder")
    Observable<CommonResponseBean> HandOutRepairOrder(@Body RequestBody params);

    //暂存
    @POST("/Base_RepairOrder/SaveData")
    Observable<CommonResponseBean> RepairOrderDataSave(@Body RequestBody params);

    //删除草稿箱中的工单
    @POST("/Base_RepairOrder/DeleteData")
    Observable<CommonResponseBean> BaseRepairOrderDelete(@Body RequestBody params);


    /**************===========工单参数设置===========**************/

    @POST("/Base_RepairOrderParamSetting/GetDataList")
    Observable<RepairOrderListBean> RepairOrderList(@Body RequestBody params);

    /**
     * Not the same call as RepairOrderDataDetail: that one reads a work order from
     * Base_RepairOrder/GetLookTheData, while this one reads from the parameter setting controller
     * and parses the reply into RepairOrderDetailBean.
     */
    @POST("/Base_RepairOrderParamSetting/GetTheData")
    Observable<RepairOrderDetailBean> RepairOrderDetails(@Body RequestBody params);

    /**
     * Saves through the parameter setting controller. RepairOrderDataSave is a separate call on
     * Base_RepairOrder/SaveData, and both reply only with the shared CommonResponseBean.
     */
    @POST("/Base_RepairOrderParamSetting/SaveData")
    Observable<CommonResponseBean> RepairOrderSave(@Body RequestBody params);

    /**
     * Deletes through the parameter setting controller. BaseRepairOrderDelete uses the same
     * DeleteData action on Base_RepairOrder, so the controller name is the only difference between
     * the two paths.
     */
    @POST("/Base_RepairOrderParamSetting/DeleteData")
    Observable<CommonResponseBean> RepairOrderDelete(@Body RequestBody params);


    /**************===========工单评价===========**************/

    //获取当前用户角色评价类型
    @GET("/Base_EvaluationParamSetting/GetRoleTypes")
    Observable<EvaluationGetRoleTypesBean> EvaluationGetRoleTypes();

    //获取评价列表
    @POST("/Base_EvaluationParamSetting/GetDataList")
    Observable<EvaluationParamListBean> EvaluationParamList(@Body RequestBody params);

    //获取评价详情(评价打分)
    @POST("/Base_EvaluationParamSetting/GetTheData")
    Observable<EvaluationParamDetailBean> EvaluationParamDetail(@Body RequestBody params);

    //提交评价详情
    @POST("/Base_EvaluationParamSetting/SaveData")
    Observable<CommonResponseBean> EvaluationParamSave(@Body RequestBody params);

    //删除评价
    @POST("/Base_EvaluationParamSetting/DeleteData")
    Observable<CommonResponseBean> EvaluationParamDelete(@Body RequestBody params);


    /**************===========评价统计===========**************/
    //获取评价列表
    @POST("/Stat_EvaluationForm/GetDataList")
    Observable<EvaluationFormListBean> EvaluationFormList(@Body RequestBody params);

    /**************===========故障设置===========**************/

    //获取故障类型列表
    @POST("/Base_EquipmentFailureType/GetDataList")
    Observable<FailureTypeListBean> FailureTypeList(@Body RequestBody params);

    //获取故障类型详情
    @POST("/Base_EquipmentFailureType/GetTheData")
    Observable<FailureTypeDetailBean> FailureTypeDetails(@Body RequestBody params);

    //故障类型设置
    @POST("/Base_EquipmentFailureType/SaveData")
    Observable<CommonResponseBean> FailureTypeSave(@Body RequestBody params);

    //故障类型删除
    @POST("/Base_EquipmentFailureType/DeleteData")
    Observable<CommonResponseBean> FailureTypeDelete(@Body RequestBody params);

    /**************===========设备类型价格===========**************/
    //获取设备价格列表
    @POST("/Base_DeviceTypePrice/GetDataList")
    Observable<DevicePriceListBean> DevicePriceList(@Body RequestBody params);

    //获取设备价格详情
    @POST("/Base_DeviceTypePrice/GetTheData")
    Observable<DevicePriceDetailBean> DevicePriceDetails(@Body RequestBody params);

    //设备价格设置
    @POST("/Base_DeviceTypePrice/SaveData")
    Observable<CommonResponseBean> DevicePriceSave(@Body RequestBody params);

    //设备价格删除
    @POST("/Base_DeviceTypePrice/DeleteData")
    Observable<CommonResponseBean> DevicePriceDelete(@Body RequestBody params);


    /**************===========轨迹管理===========**************/
    //获取轨迹列表
    @POST("/Base_RepairOrderTravelSegment/GetDataList")
    Observable<TravelSegmentBean> TravelSegmentList(@Body RequestBody params);

    //获取轨迹详情
    @POST("/Base_RepairOrderTravelSegment/GetTheData")
    Observable<RepairOrderTravelBean> RepairOrderTravel(@Body RequestBody params);

    //获取在线时长
    @POST("/Base_RepairOrderTravelSegment/GetTravelPathStat")
    Observable<CommonResponseBean1> GetTravelPathStat(@Body RequestBody params);

    //添加轨迹
    @POST("/Base_RepairOrderTravelSegment/AddTravelPath")
    Observable<AddTravelPathBean> AddTravelPath(@Body RequestBody params);

    //定位上传
    @POST("/Base_RepairOrderTravelSegment/InsertLngLat")
    Observable<CommonResponseBean> InsertLngLat(@Body RequestBody params);

    /**
     * Posts the caller's body to the travel segment controller. Unlike AddTravelPath, which
     * replies with AddTravelPathBean, this call gets only CommonResponseBean. A non-2xx status
     * reaches the subscriber's onError as an HttpException, not through that bean.
     */
    @POST("/Base_RepairOrderTravelSegment/CheckTravelPath")
    Observable<CommonResponseBean> CheckTravelPath(@Body RequestBody params);

    //根据ID获取Travel信息
    @POST("/Base_RepairOrderTravelSegment/GetTheDataByTravelId")
    Observable<GetTheDataByTravelBean> GetTheDataByTravelId(@Body RequestBody params);

    //获取轨迹结束Path
    @POST("/Base_RepairOrderTravelSegment/GetTravelPath")
    Observable<GetTravelPathBean> GetTravelPath(@Body RequestBody params);

    //根据ID获取 Path
    @POST("/Base_RepairOrderTravelSegment/GetTravelPathById")
    Observable<GetTravelPathBean> GetTravelPathById(@Body RequestBody params);


    /**************===========值班记录===========**************/
    //获取值班记录列表：
    @POST("/Base_OnDutyRecord/GetDataList")
    Observable<DutyRecordListBean> DutyRecordList(@Body RequestBody params);

    //获取值班记录详情：
    @POST("/Base_OnDutyRecord/GetTheData")
    Observable<DutyRecordListDetailBean> DutyRecordListDetail(@Body RequestBody params);

    //值班记录添加
    @POST("/Base_OnDutyRecord/SaveData")
    Observable<CommonResponseBean> DutyRecordAdd(@Body RequestBody params);

    /**************===========巡检管理===========**************/

    //获取巡检列表：
    @POST("/Base_VillageInspectionInspection/GetDataList")
    Observable<VillageInspectionListBean> VillageInspectionList(@Body RequestBody params);

    //获取巡检详情：
    @POST("/Base_VillageInspectionInspection/GetTheData")
    Observable<InspectionDetailBean> VillageInspectionDetail(@Body RequestBody params);

    //巡检申请(上班打卡)(待审核)
    @Multipart
    @POST("/Base_VillageInspectionInspection/ApplyInspection")
    Observable<CommonResponseBean> ApplyInspection(@Part List<MultipartBody.Part> params);

    //巡检审核(下班打卡)
    @POST("/Base_VillageInspectionInspection/CheckInspection")
    Observable<CommonResponseBean> CheckInspection(@Body RequestBody params);

    /**************===========超期维修===========**************/

    //获取超期维修详情：
    @POST("/Base_RepairOrderDeferralApplication/GetTheData")
    Observable<DelayInfoDetailBean> DelayInfoDetail(@Body RequestBody params);

    /**
     * Posts to the deferral application controller, which DelayInfoDetail also reads from. The
     * body goes out exactly as the caller built it, and the reply is CommonResponseBean.
     */
    @POST("/Base_RepairOrderDeferralApplication/AddDelayInfo")
    Observable<CommonResponseBean> AddDelayInfo(@Body RequestBody params);

    @POST("/Base_RepairOrderDeferralApplication/CheckDelayInfo")
    Observable<CommonResponseBean> CheckDelayInfo(@Body RequestBody params);
}
