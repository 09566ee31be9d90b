/*
 * Displays a single web page whose address arrives as an intent extra under EXTRA_URL. onCreate
 * closes at once when that extra is missing; otherwise it inflates the layout, stores the address
 * and has initWebView configure and load it. onDestroy detaches and destroys the WebView.
 */
package seaport.tokomak.sewerman.officers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.daldemex.beach.leisurely.merge.R;

import base.BaseActivity;
import util.ResourceHelper;
import decoder.StringDecoder;

public class WebPageActivity extends BaseActivity {

    /**
     * WebView 控件.
     */
    public WebView webView;

    /**
     * Url 跳转链接参数.
     */
    public static final String EXTRA_URL =
            StringDecoder
                    .decrypt("", "");

    /**
     * Set in onCreate before initWebView loads it.
     */
    public String url;

    /**
     * 打开普通网页.
     *
     * @param context 上下文
     * @param url     跳转链接
     */
    public static void start(Context context, String url) {
        Intent starter = new Intent(context, WebPageActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra(EXTRA_URL, url);
        context.startActivity(starter);
    }

    /**
     * 初始化 WebView 控件.
     */
    public final void initWebView(int code, String label) {
        ImageView btnGoBack = findViewById(R.id.elaAMlvc);
        btnGoBack.setImageDrawable(ResourceHelper.getDrawable(this, R.mipmap.eLbOEAVcmHAY));
        btnGoBack.setOnClickListener(v -> onCloseClick(v));

        webView = findViewById(R.id.eLAbHLMy);
        WebSettings settings = webView.getSettings();
        // 设置 WebView 基本功能
        settings.setJavaScriptEnabled(true);
        // 隐藏滚动条
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // 设置字体编码
        settings.setDefaultTextEncodingName(StringDecoder.decrypt("", ""));
        // 缩放屏幕显示网页
        settings.setUseWideViewPort(true);
        // 自适应屏幕
        settings.setLoadWithOverviewMode(true);
        // With no cache, every load is fetched again from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages loaded from file URLs may not read other files or other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * 退出页面.
     *
     * @param view 控件
     */
    public final void onCloseClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //检测是否有打开网页的地址
        if (getIntent() == null || !getIntent().hasExtra(EXTRA_URL)) {
            finish();
            return;
        }
        // The layout is inflated only after the extra check, so an early finish builds no views.
        setContentView(R.layout.eEbacLGHv);
        url = getIntent().getStringExtra(EXTRA_URL);
        //加载普通网页
        initWebView(681019, StringDecoder.decrypt("", ""));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView stays null when onCreate finished early.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            // Detached from its parent before destroy so the layout no longer holds it.
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
            // Clearing the field prevents any later use of the destroyed view.
            webView = null;
        }
    }
}
