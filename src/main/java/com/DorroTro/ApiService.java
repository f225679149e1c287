package com.DorroTro;

import com.DorroTro.bean.ComplaintManagementBean;
import com.DorroTro.bean.OpinionSuggestionBean;
import com.veldazo.library.httpapi.bean.ArrayData;
import com.veldazo.library.httpapi.bean.ObjectData;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit服务管理类
 */
public interface ApiService {

    /**
     * 获取投诉列表
     */
    @FormUrlEncoded
    @POST("KmjyApi/GetComplaint")
    Observable<ArrayData<ComplaintManagementBean>> GetComplaint(@FieldMap LinkedHashMap<String, Object> map);

    /**
     * 添加投诉信息
     */
    @Multipart()
    @POST("KmjyApi/ComplaintInfoAdd")
    Observable<ObjectData<String>> ComplaintInfoAdd(@Part List<MultipartBody.Part> list);

    /**
     * 获取意见与建议
     */
    @FormUrlEncoded
    @POST("KmjyApi/GetAdviceList")
    Observable<ArrayData<OpinionSuggestionBean>> GetAdviceList(@FieldMap LinkedHashMap<String, Object> map);

    /**
     * 添加意见建议
     */
    @FormUrlEncoded
    @POST("Order/ComplaintInfoAdd")
    Observable<ObjectData<String>> AdviceAdd(@FieldMap LinkedHashMap<String, Object> map);

}
