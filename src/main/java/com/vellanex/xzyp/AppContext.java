/*
 * Application subclass that acts as a process-wide holder. The static block sets
 * SmartRefreshLayout's default header and footer before any instance is created. onCreate stores
 * the instance and the application Context and reads the base URL from resources. Login state
 * lives both in fields and in SpUtils preferences under TOKEN, TIMESTAMP and MEMBER. setToken and
 * setMember write both places, while getToken, getTimestamp and getMember fill their field from
 * preferences only while it is empty or null. Every preference access goes through appContext, so
 * these methods rely on onCreate having run.
 */
package com.vellanex.xzyp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.vellanex.baselib.utils.Logger;
import com.vellanex.baselib.utils.SpUtils;
import com.vellanex.baselib.utils.TimeUtils;
import com.vellanex.xzyp.bean.Member;
import com.vellanex.xzyp.bean.Token;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.Date;

/**
 * Application
 */
public class AppContext extends MultiDexApplication {

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Translate style moves the header along with the pulled content.
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            //指定为经典Footer
            return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
    }

    /**
     * Set in onCreate and handed out by getInstance.
     */
    private static AppContext instance;
    private Context appContext;

    /**
     * Cached token string. While it is empty or null, getToken reloads it from TOKEN.
     */
    private String tokenValue = "";
    /**
     * onCreate overwrites this default with the R.string.baseUrl resource.
     */
    private String baseUrl = "http://app.example/";

    /**
     * Cached expiry string, filled lazily from TIMESTAMP.
     */
    private String timestamp;
    private Token token;
    private Member member;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so that getInstance returns the running Application.
        instance = this;
        appContext = getApplicationContext();

        setBaseUrl(appContext.getResources().getString(R.string.baseUrl));
    }

    /**
     * 单例模式获取当前类的实例
     */
    public synchronized static AppContext getInstance() {
        // Before onCreate has run, this creates a plain AppContext whose appContext is still null.
        if (instance == null) {
            instance = new AppContext();
        }
        return instance;
    }

    /**
     * 检查登录
     */
    public boolean isLoggedIn(Activity activity) {
        // Checks run in order: a stored TOKEN, then a non-empty cached or stored token, then the
        // stored expiry compared with now.
        if (SpUtils.get(appContext, "TOKEN", "") == null) {
            return false;
        } else if (TextUtils.isEmpty(getToken())) {
            return false;
        } else {
            // TIMESTAMP holds the token's failure time as saved by setToken, and it is parsed as a
            // long.
            long timestamp = Long.valueOf(SpUtils.get(appContext, "TIMESTAMP", ""));
            long time = TimeUtils.toTimestamp(new Date());

            Logger.log("时间" + timestamp + "..." + time);
            // A negative diff means expired. A diff of zero or more returns true whether it is
            // under or over the 60*60 bound, e.g. an expiry 100 ahead of now still counts as
            // logged in.
            long diff = timestamp - time;
            if (diff < 0) {//时间过期
                return false;
            } else if (diff > (60 * 60)) {//大于1h
                return true;
            } else {
                return true;
            }
        }
    }

    /**
     * 自重启
     */
    public void restartApp() {
        // Starts the package's launch intent with CLEAR_TOP, so if that activity is already
        // running, the activities above it are cleared.
        Intent intent = appContext.getPackageManager()
                .getLaunchIntentForPackage(appContext.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        appContext.startActivity(intent);
    }

    /**
     * 获取一个全局的Context
     */
    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Token
     */
    public String getToken() {
        // The token is read from preferences only while the cache is empty or null, so after
        // setToken(null) the next call reads TOKEN again.
        if (TextUtils.isEmpty(tokenValue)) {
            tokenValue = SpUtils.get(appContext, "TOKEN", "") ;
        }
        return tokenValue;
    }

    /**
     * timestamp
     */
    public String getTimestamp() {
        // setToken writes TIMESTAMP to preferences but does not touch this field, so once filled,
        // the field keeps its value.
        if (TextUtils.isEmpty(timestamp)) {
            timestamp = SpUtils.get(appContext, "TIMESTAMP", "");
        }
        return timestamp;
    }

    public void setToken(Token token) {
        this.token = token;
        // A non-null token updates the cache and stores the token and its failure time as strings.
        // Null clears the cache and both keys.
        if (token != null) {
            tokenValue = token.getToken();
            SpUtils.put(appContext, "TOKEN", "" + this.token.getToken());
            SpUtils.put(appContext, "TIMESTAMP", "" + this.token.getFailuretime());
        } else {
            tokenValue = null;
            SpUtils.put(appContext, "TOKEN", null);
            SpUtils.put(appContext, "TIMESTAMP", null);
        }
    }

    /**
     * Member
     */
    public synchronized Member getMember() {
        // Deserialised from MEMBER on first access. This method and setMember are synchronized on
        // the instance, so they read and write the field one at a time.
        if (member == null) {
            member = (Member) SpUtils.getObject(appContext, "MEMBER");
        }
        return member;
    }

    public synchronized void setMember(Member member) {
        this.member = member;
        // Saves the member, or null, under MEMBER as well as in memory.
        SpUtils.putObject(appContext, "MEMBER", member);
    }

    /**
     * baseUrl
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
