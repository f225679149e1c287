/*
 * Holds the app's shared constants: absolute endpoint URLs on one host, small filter-option lists
 * built as fresh RefuelScreeningBean lists, and getters and setters that keep the token,
 * agreement, user id and coordinates in SharedPreferences through SPUtils. Every getter and setter
 * passes MyApplication.getContext(), so they work only after MyApplication.onCreate has stored the
 * application context. Each getter checks for the key first and returns a blank string when it is
 * absent, so callers never get null for a missing entry.
 */
package com.DorroTro;

import com.DorroTro.bean.RefuelScreeningBean;
import com.DorroTro.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局变量
 */
public class Config {


    public static final String IP = "";
    /**
     * Shared blank value, used as filler text in the option lists below and passed as an argument
     * in MyApplication.
     */
    public static final String EMPTY = "";
    /**
     * MyCallback compares HttpResultBean.Code against this value: only a matching code goes to
     * mOnResponse, and any other code goes to mOnError with the server's Msg.
     */
    public static final int OK = 200;

    /**
     * Logout endpoint under the UserLogin path; HYZCDL below is a separate UserLogin/LoginOut
     * path, so the two are not interchangeable.
     */
    public static final String QuitLogin = "https://api.refuel.example/UserLogin/QuitLogin";     //退出登录

    /**
     * 首页的模拟数据
     */
    public static List<String> getData(int i) {
        // Builds a new list of i blank entries, for example getData(3) gives three EMPTY strings;
        // zero or a negative i skips the loop and gives an empty list.
        List<String> list = new ArrayList<>();
        for (int index = 0; index < i; index++) {
            list.add(EMPTY);
        }
        return list;
    }

    /**
     * 地点派单
     */
    public static List<RefuelScreeningBean> getPlaceDispatch() {
        // Returns a new list of five options on each call, so a caller can change it without
        // affecting later calls; the second constructor argument runs 2, 5, 10, 50, 100 and all
        // five share one icon.
        List<RefuelScreeningBean> list = new ArrayList<>();
        list.add(new RefuelScreeningBean(EMPTY, "2", EMPTY, R.mipmap.ic_redads_small));
        list.add(new RefuelScreeningBean(EMPTY, "5", EMPTY, R.mipmap.ic_redads_small));
        list.add(new RefuelScreeningBean(EMPTY, "10", EMPTY, R.mipmap.ic_redads_small));
        list.add(new RefuelScreeningBean(EMPTY, "50", EMPTY, R.mipmap.ic_redads_small));
        list.add(new RefuelScreeningBean(EMPTY, "100", EMPTY, R.mipmap.ic_redads_small));
        return list;
    }


    /**
     * 油品模拟数据
     */
    public static List<RefuelScreeningBean> getOil() {
        List<RefuelScreeningBean> list = new ArrayList<>();
        // Ten options whose second argument runs "1" to "10" in order; entries "6" and "7" have a
        // blank first field, and only the "LNG" entry also fills the third field.
        list.add(new RefuelScreeningBean("92#", "1", EMPTY, R.mipmap.ic_redqiy));
        list.add(new RefuelScreeningBean("93#", "2", EMPTY, R.mipmap.ic_redqiy));
        list.add(new RefuelScreeningBean("95#", "3", EMPTY, R.mipmap.ic_redqiy));
        list.add(new RefuelScreeningBean("97#", "4", EMPTY, R.mipmap.ic_redqiy));
        list.add(new RefuelScreeningBean("98#", "5", EMPTY, R.mipmap.ic_redqiy));
        list.add(new RefuelScreeningBean(EMPTY, "6", EMPTY, R.mipmap.ic_redqiy));
        list.add(new RefuelScreeningBean(EMPTY, "7", EMPTY, R.mipmap.ic_redqiy));
        list.add(new RefuelScreeningBean("0#", "8", EMPTY, R.mipmap.ic_redqiy));
        list.add(new RefuelScreeningBean("-10#", "9", EMPTY, R.mipmap.ic_redqiy));
        list.add(new RefuelScreeningBean("LNG", "10", "LNG", R.mipmap.ic_redqiy));


        // The list is built fresh on each call, so position and the second field stay in step:
        // index 0 holds "1", and index 9 holds "10".
        return list;
    }

    /**
     * 优惠
     */
    public static List<RefuelScreeningBean> getPriority() {
        // Three options with second fields "0", "1" and "2", all using the same icon resource.
        List<RefuelScreeningBean> list = new ArrayList<>();
        list.add(new RefuelScreeningBean(EMPTY, "0", EMPTY, R.mipmap.ic_redyoux));
        list.add(new RefuelScreeningBean(EMPTY, "1", EMPTY, R.mipmap.ic_redyoux));
        list.add(new RefuelScreeningBean(EMPTY, "2", EMPTY, R.mipmap.ic_redyoux));
        return list;
    }

    /**
     * The constants from here on are fixed absolute URLs that callers use as they stand; several
     * names differ only slightly, so pick a constant by the path it holds.
     */
    public static final String HYZCDL = "https://api.refuel.example/UserLogin/LoginOut";     //退出登录

    public static final String YZMDL = "https://api.refuel.example/UserLogin/DriverCodeLogin";     //验证码登录

    public static final String ZHMMdl = "https://api.refuel.example/UserLogin/DriverLogin";     //账号密码登录


    /**
     * Order/MyShoucangShop_List; MyShoucangShop_List further down holds the KmjyApi path of the
     * same name.
     */
    public static final String GETscjyzList = "https://api.refuel.example/Order/MyShoucangShop_List";     //收藏加油站列表


    public static final String HQXXlIst = "https://api.refuel.example/Order/GetSystemInfo";     //获取系统消息列表

    public static final String GRZXXGZL = "https://api.refuel.example/AboutMe/UserInfoSet";     //个人中心修改资料

    public static final String GETddlistXQ = "https://api.refuel.example/Order/GetOrderDetails";     //订单列表详情


    /**
     * Order/MyShoucangShop path, distinct from GetQuxiaojyz, which points at
     * Order/ManagerFavorite.
     */
    public static final String SCQXJYZ = "https://api.refuel.example/Order/MyShoucangShop";     //收藏取消加油站

    public static final String getPnfjia = "https://api.refuel.example/Order/OrderAppraise";     //订单评分

    public static final String zhifusuccess = "https://api.refuel.example/Order/PaySucess";     //订单支付成功按钮点击接口


    public static final String GETbanner = "https://api.refuel.example/Home/GetBannerList";     //获取banner接口


    /**
     * 判断用户是否绑定
     */
    public static final String SelBangdingYSGS = "";     //判断用户是否绑定
    /**
     * This name ends in a second S and holds the AboutMe/IsUnbundling path, unlike the constant
     * just above it.
     */
    public static final String SelBangdingYSGSS = "https://api.refuel.example/AboutMe/IsUnbundling";     //判断用户是否绑定


    /**
     * 获取营业网点详情
     */
    public static final String JYZXiangq = "https://api.refuel.example/Order/OilStandDetials";     //获取营业网点详情

    /**
     * 修改支付密码
     */
    public static final String XGPas = "https://api.refuel.example/UserLogin/UpdatePwd";     //修改支付密码

    /**
     * 设置支付密码
     */
    public static final String GetXGZFM = "https://api.refuel.example/UserLogin/SetPayPwd";

    /**
     * 营业网点
     */
    public static final String JYZlIST = "https://api.refuel.example/Home/GetOilStandList";     //营业网点


    /**
     * 加油站列表
     */
    public static final String GetJiayouzhanList = "https://api.refuel.example/KmjyApi/GetJiayouzhanList";     //加油站列表
    /**
     * 加油站查询更多
     */
    public static final String GetJiayouzhanMore = "https://api.refuel.example/KmjyApi/GetJiayouzhanMore";     //加油站查询更多
    /**
     * 加油站订单支付接口
     */
    public static final String Getzhifi = "https://api.refuel.example/Home/OrderPay";
    /**
     * 取消收藏加油站
     */
    public static final String GetQuxiaojyz = "https://api.refuel.example/Order/ManagerFavorite";


    /**
     * 获取银行卡的名字
     */
    public static final String GetBankName = "https://api.refuel.example/JDPay/GetBankName";


    /**
     * 获取平台服务协议
     */
    public static final String GetZhucexieyi = "https://api.refuel.example/AboutMe/SystemTreaty";


    /**
     * 获取用油品的加油站
     */
    public static final String Getyplist = "https://api.refuel.example/Home/GetOilProductList";     //获取用油品的加油站


    /**
     * 上传经纬度
     */
    public static final String Getgiflist = "https://api.refuel.example/Home/GetLonLat";     //上传经纬度


    /**
     * 获取个人用户信息详情
     */
    public static final String GetHYYHXQ = "https://api.refuel.example/AboutMe/GetUserInfo";     //获取个人用户信息详情

    /**
     * 账单详情
     */
    public static final String ZHngddanxqw = "https://api.refuel.example/Order/GetBillDetails";

    /**
     * 我的订单
     */
    public static final String YhDDList = "https://api.refuel.example/Order/GetOrderList";     //我的订单列表


    /**
     * 修改密码
     */
    public static final String XGMM = "https://api.refuel.example/UserLogin/PasswordReset";     //修改密码


    /**
     * 获取验证码
     */
    public static final String HQYZM = "https://api.refuel.example/UserLogin/GetVerifyCode";     //获取验证码

    /**
     * 用户注册
     */
    public static final String YHZC = "https://api.refuel.example/UserLogin/UserRegister";     //用户注册


    /**
     * 登录验证
     */
    public static final String login = "https://api.refuel.example/UserLogin/SijiLogin";     //登录验证

    /**
     * 登录
     */
    public static final String GetYanzhenma = "";     //登录
    /**
     * Holds the UserLogin/VerifyUserLogin path, which differs from login (UserLogin/SijiLogin) and
     * ZHMMdl (UserLogin/DriverLogin).
     */
    public static final String GEYDlzc = "https://api.refuel.example/UserLogin/VerifyUserLogin";     //验证用户登录

    /**
     * 听众协议
     */
    public static final String AboutZhucexieyi = EMPTY;     //听众协议


    /**
     * 获取语音token
     */
    public static final String GetToken = "https://api.refuel.example/Home/GetSpeechToken";


    /**
     * app 系统通知    变量名：GetSystemInfo
     */
    public static final String GetSystemInfo = "https://api.refuel.example/KmjyApi/GetSystemInfo";         //系统通知

    //更改阅读状态(消息)    变量名：SetReadZt
    public static final String SetReadZt = EMPTY;

    //更改阅读状态(消息)    变量名：SHEZHIYIDU
    public static final String SHEZHIYIDU = "https://api.refuel.example/Order/SetReadZt";         //设置已读状态

    /**
     * app 系统市级联动数据     变量名：GetSygsList
     */
    public static final String GetSygsList = "https://api.refuel.example/KmjyApi/GetSygsList";         //系统市级联动

    //用户注销    变量名：UserZhuxiaoNso
    public static final String UserZhuxiaoNso = EMPTY;

    //用户注销接口    变量名：UserZhuxiaoNo
    public static final String UserZhuxiaoNo = "https://api.refuel.example/UserLogin/LogOff";

    //首页用户信息    变量名：GetIndexUser
    public static final String GetIndexUser = "https://api.refuel.example/KmjyApi/GetIndexUser";

    //用户反馈详情提交接口    变量名：TOSUJIANY
    public static final String TOSUJIANY = "https://api.refuel.example/Order/ComplaintInfoAdd";         //用户反馈详情提交接口


    //微信充值方法    变量名：WeixinChongzhiba
    public static final String WeixinChongzhiba = "https://api.refuel.example/KmjyApi/WeixinChongzhiba";         //微信充值

    //充值明细列表   变量名：GetZhangdan_list
    public static final String GetZhangdan_list = "https://api.refuel.example/Order/GetZhangdan_List";         //充值明细列表

    //充值明细列表   变量名：GetZhangDsan
    public static final String GetZhangDsan = "https://api.refuel.example/Order/GetZhangdan_List";

    //充值明细列表   变量名：GetZhangdan_List
    public static final String GetZhangdan_List = "https://api.refuel.example/KmjyApi/GetZhangdan_List";

    /**
     * Points at the Order path, while GetZhangdan_Top just below points at the KmjyApi path; the
     * two names differ only in the trailing s.
     */
    public static final String GetZhangdan_Tops = "https://api.refuel.example/Order/GetZhangdan_Top";         //充值明细顶部金额统计

    //充值明细顶部金额统计   变量名：GetZhangdan_Top
    public static final String GetZhangdan_Top = "https://api.refuel.example/KmjyApi/GetZhangdan_Top";         //充值明细顶部金额统计

    //用户充值金额列表   变量名：ChongzhiMoneyList
    public static final String ChongzhiMoneyList = "https://api.refuel.example/KmjyApi/ChongzhiMoneyList";         //用户充值金额列表


    //支付宝充值  变量名：AlipayChongzhiba
    public static final String AlipayChongzhiba = "https://api.refuel.example/KmjyApi/AlipayChongzhiba";         //支付宝充值

    //用户余额申请提现记录列表  变量名：UserShenqingList
    public static final String UserShenqingList = "https://api.refuel.example/KmjyApi/UserShenqingList";         //用户余额申请提现记录列表

    //用户余额申请提现  变量名：UserShenqingAddmoney
    public static final String UserShenqingAddmoney = "https://api.refuel.example/KmjyApi/UserShenqingAddmoney";         //用户余额申请提现

    //用户申请详情  变量名：UserShenqingShow
    public static final String UserShenqingShow = "https://api.refuel.example/KmjyApi/UserShenqingShow";         //用户申请详情

    /**
     * 应用下载    变量名：AppDown
     */
    public static final String AppDown = "https://api.refuel.example/AboutMe/AppDown";

    //更改头像     GETgtX   UserImgSet
    public static final String GETGTX = "https://api.refuel.example/AboutMe/UserImgSet";

    //更新应用程序接口    变量名：Gengfxin
    public static final String Gengfxin = "https://api.refuel.example/AboutMe/AppDown";//更新应用程序接口

    //您车辆所属物流公司接口   名字：GetGuanlianWLGS
    public static final String GetGuanlianWLGS = "";//您车辆所属物流公司接口

    //获取车辆资料    变量名：GetCheliangZiliao
    public static final String GetCheliangZiliao = "";//获取车辆资料

    //修改车辆资料   变量名：UpdateCheliangZiliao
    public static final String UpdateCheliangZiliao = "https://api.refuel.example/KmjyApi/UpdateCheliangZiliao";//修改车辆资料

    //获取改用户资料    变量名：UpdateUserZiliao
    public static final String UpdateUserZiliao = "";//获取改用户资料


    //验证支付密码版
    public static final String IsokZhifuPass = EMPTY;

    //验证支付密码版
    public static final String IsokZhifuPasss = "https://api.refuel.example/Home/VerifyPayPwd";


    //乐jd 签约申请   字段：Tonglian_Qianyue_Shenqing
    public static final String Tonglian_Qianyue_Shenqing = "";


    // 乐jd 签约帮定建议           字段：JDPay_Bank_QianYue_Bang
    public static final String JDPay_Bank_QianYue_Bang = "";

    //jd 签约确认交易           字段：JDPay_Bank_QianYue
    public static final String JDPay_Bank_QianYue = "";

    //jd 签约帮定建议           字段：JDPay_Bank_Jiaoy
    public static final String JDPay_Bank_Jiaoyi = "";


    //更改用户密码  变量名：UpdateZhifuPwd
    public static final String UpdateZhifuPwd = "";         //更改用户密码

    //以领取优惠券列表  变量名：MyBankList
    public static final String MyBankList = "";         //以领取优惠券列表

    /**
     * JDPay path, on the same service prefix as GetBankName.
     */
    public static final String SetupMoren_DEl_Bank = "https://api.refuel.example/JDPay/SetupMoren_DEl_Bank";//修改银行卡列表

    /**
     * AboutMe/GetAboutMeInfo, separate from GetHYYHXQ, which uses AboutMe/GetUserInfo.
     */
    public static final String Hqyhxx = "https://api.refuel.example/AboutMe/GetAboutMeInfo";     //获取我的信息


    //注册时候的地址
    public static final String Longitude = "Longitude";
    /**
     * Longitude and Latitude are SharedPreferences key names read by getLongitude and getLatitude,
     * not coordinate values themselves.
     */
    public static final String Latitude = "Latitude";

    //收藏加油站    变量名：MyShoucangShop
    public static final String MyShoucangShop = "";

    //收藏加油站列表    变量名：MyShoucangShop_List
    public static final String MyShoucangShop_List = "https://api.refuel.example/KmjyApi/MyShoucangShop_List";


    /**
     * 优惠加油生成订单    变量名：YouhuijiayouCreatOrder
     */
    public static final String YouhuijiayouCreatOrder = "";
    /**
     * The name with the trailing s carries the Order/CreateOrder path.
     */
    public static final String YouhuijiayouCreatOrders = "https://api.refuel.example/Order/CreateOrder";
    /**
     * 优惠加油查询订单    变量名：YouhuijiayouOrderList
     */
    public static final String YouhuijiayouOrderList = "";

    /**
     * 优惠加油查询订单详情    变量名：YouhuijiayouOrderShow
     */
    public static final String YouhuijiayouOrderShow = "";

    //优惠加油支付请求   变量名：YouhuijiayouZhifui

    public static final String YouhuijiayouZhifui = "";

    //二维码验证优惠加油人信息列表   变量名：YouhuijiayouOrderPingjia
    public static final String YouhuijiayouOrderPingjia = "";

    //二维码验证优惠加油人信息列表   变量名：ZhifuOkGetOrderZiliao
    public static final String ZhifuOkGetOrderZiliao = "";
    //司机买单二维码展示    变量名：ScanQRcodeShow
    public static final String ScanQRcodeShow = "https://api.refuel.example/KmjyApi/ScanQRcodeShow";

    //司机买单二维码展示    变量名：ScanQRcodeShows
    public static final String ScanQRcodeShows = "https://api.refuel.example/Order/ScanQRcodeShow";

    /**
     * A plain key string rather than a URL; it is not used in the code shown here.
     */
    public static final String OPINION_SUGGESTION_REFRESH_KEY = "opinion_suggestion_refresh";


    /**
     * 从SharedPreferences中读取协议版本信息
     */
    public static String getAgreement() {
        // Gives three distinct results: the stored string when the key exists, a blank string when
        // it was never saved, and "-1" when anything throws, for example a ClassCastException when
        // the stored value is not a String.
        try {
            if (SPUtils.contains(MyApplication.getContext(), "agreement")) {
                return (String) SPUtils.get(MyApplication.getContext(), "agreement", "");
            } else {
                return "";
            }
        } catch (Exception e) {
            return "-1";
        }
    }

    /**
     * 保存协议到SharedPreferences中
     */
    public static void setAgreement(String agreement) {
        // Overwrites any earlier value under the same key, which getAgreement then returns.
        SPUtils.put(MyApplication.getContext(), "agreement", agreement);
    }

    /**
     * Unlike getAgreement, this has no try block, so a non-String value stored under "token" would
     * throw to the caller; after MyApplication.toLogin removes the key, it returns a blank string.
     */
    public static String getToken() {
        if (SPUtils.contains(MyApplication.getContext(), "token")) {
            return (String) SPUtils.get(MyApplication.getContext(), "token", "");
        } else {
            return "";
        }
    }

    /**
     * Writes the key that getToken reads and that MyApplication.toLogin removes.
     */
    public static void setToken(String token) {
        SPUtils.put(MyApplication.getContext(), "token", token);
    }

    /**
     * MyApplication.toLogin calls this after clearing the token, so it still returns the stored
     * id, because only "token" is removed there.
     */
    public static String getUserId() {
        if (SPUtils.contains(MyApplication.getContext(), "")) {
            return (String) SPUtils.get(MyApplication.getContext(), "", "");
        } else {
            return "";
        }
    }

    /**
     * Writes under the same key that getUserId checks and reads, so a value set here is what
     * getUserId returns.
     */
    public static void setUSerId(String userid) {
        SPUtils.put(MyApplication.getContext(), "", userid);
    }

    /**
     * 从SharedPreferences中读取经度
     */
    public static String getLongitude() {
        // The coordinate is kept as a string, so a caller must parse it and must handle the blank
        // value returned before any coordinate has been saved.
        if (SPUtils.contains(MyApplication.getContext(), Longitude)) {
            return (String) SPUtils.get(MyApplication.getContext(), Longitude, "");
        } else {
            return "";
        }
    }

    /**
     * Saves under the Longitude key constant, so getLongitude reads back exactly this string.
     */
    public static void setLongitude(String longitude) {
        SPUtils.put(MyApplication.getContext(), Longitude, longitude);
    }


    /**
     * 从SharedPreferences中读取纬度
     */
    public static String getLatitude() {
        // Same pattern as getLongitude, but under the Latitude key; a blank string means no
        // latitude has been saved yet.
        if (SPUtils.contains(MyApplication.getContext(), Latitude)) {
            return (String) SPUtils.get(MyApplication.getContext(), Latitude, "");
        } else {
            return "";
        }
    }

    /**
     * Saves under the Latitude key constant, the same key getLatitude checks.
     */
    public static void setLatitude(String latitude) {
        SPUtils.put(MyApplication.getContext(), Latitude, latitude);
    }

}
