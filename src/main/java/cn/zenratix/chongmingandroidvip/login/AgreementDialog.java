/*
 * Shows a centered consent dialog whose body is a fixed notice text in which the two document
 * titles appear twice each, colored and tappable so they open their web pages. convertView finds
 * the views and wires the buttons before calling initView, which needs tvContent to be set.
 * onStart sizes the window each time the dialog starts. Cancel closes every activity and ends the
 * process. Confirm dismisses the dialog, stores an accepted flag in preferences and passes true to
 * an optional AgreeClickListener.
 */
package cn.zenratix.chongmingandroidvip.login;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.config.CMUrlConfig;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.chongmingandroidvip.view.MyClickableSpan;
import cn.zenratix.mylibrary.AppActivityManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;

/**
 * AgreementDialog 使用协议弹框
 */
public class AgreementDialog extends BaseAwesomeDialog implements View.OnClickListener {
    
    private TextView tvTitle;
    private TextView tvContent;
    
    public static AgreementDialog newInstance() {
        return new AgreementDialog();
    }
    
    @Override
    public int intLayoutId() {
        return R.layout.dialog_agreement;
    }
    
    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvContent = rootView.findViewById(R.id.tvContent);
        rootView.findViewById(R.id.tvCancel).setOnClickListener(this);
        rootView.findViewById(R.id.tvConfirm).setOnClickListener(this);
        
        initView();
    }
    
    /**
     * The span offsets in initView are tied to this exact text. The first pair of bracketed titles
     * sits at indices 61–66 and 68–73, and the closing pair lies within the last 14 characters.
     * Any edit before or inside those titles must also update the offsets.
     */
    String content = "感谢您使用V宠服务！\n" +
            "V宠非常重视您的个人信息和隐私保护。为向您提供更好的宠物服务，在接受V宠提供的服务前，请您阅读完整版" +
            "《用户协议》和《隐私政策》的所有条款，包括：\n" +
            "1、为向您提供包括账户注册、服务/商品购买、交易支付在内的基本功能，V宠可能会基于具体业务场景" +
            "收集您的个人信息（手机号码、收货地址）。以上信息会经过明示，在您同意后才会获取。\n" +
            "2、为提供内容发布服务，我们可能会申请摄像头、相册、麦克风和设备存储权限。以上权限均不会默认开启，仅在" +
            "经过明示授权后才会在实现功能时使用。\n" +
            "3、基于账号安全、数据统计及故障分析需要，我们可能会收集您的网络日志和设备识别码信息。\n" +
            "4、您在享用V宠会员服务的同时，授权并同意接受V宠向您的手机发送商业信息，包括不限于最新的V宠产品信息、" +
            "促销信息等。若您选择不接受V宠提供的各类信息服务，您可以按照V宠提供的相应设置拒绝该类信息服务。\n" +
            "5、您可以访问、更新、删除您的个人信息，V宠也提供注销和反馈渠道。\n" +
            "6、V宠有严格的数据保护及管理措施。我们会采取安全保障措施努力保护您的个人信息不丢失，不被未经授权的访问、" +
            "试用；未经同意，我们不会从第三方获取、共享或对外提供您的信息。\n" +
            "7. 我们的产品集成以下第三方SDK：\n" +
            "7.1.友盟+SDK：需要收集您的设备Mac地址、唯一设备识别码（IMEI/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息）" +
            "以提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。\n" +
            "7.2.GIO SDK：收集您的设备信息（IDFA、IDFV、操作系统、设备型号、系统版本、AndroidID、IMEI 、粘贴板内容等）" +
            "用于统计分析服务。\n" +
            "点击“同意”则视为您同意并接受《用户协议》及《隐私政策》。";
    

    
    /**
     * Each title range gets its own color span and its own clickable span. Android allows one
     * range per span object, so calling setSpan again with the same object would move the span
     * instead of adding a second one.
     */
    private void initView() {
        SpannableString string = new SpannableString(content);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#4E92FF"));
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#4E92FF"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#4E92FF"));
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.parseColor("#4E92FF"));
        MyClickableSpan clickSpan1 = new MyClickableSpan();
        MyClickableSpan clickSpan2 = new MyClickableSpan();
        MyClickableSpan clickSpan3 = new MyClickableSpan();
        MyClickableSpan clickSpan4 = new MyClickableSpan();
        // clickSpan3 and clickSpan1 are placed on the two 《用户协议》 ranges and open the getUserHide
        // page. clickSpan4 and clickSpan2 are placed on the 《隐私政策》 ranges and open the
        // getUserPolicy page.
        clickSpan1.setListener(() -> MainHelper.jump2H5(CMUrlConfig.getUserHide()));
        clickSpan2.setListener(() -> MainHelper.jump2H5(CMUrlConfig.getUserPolicy()));
        clickSpan3.setListener(() -> MainHelper.jump2H5(CMUrlConfig.getUserHide()));
        clickSpan4.setListener(() -> MainHelper.jump2H5(CMUrlConfig.getUserPolicy()));
        
        // The end index is exclusive, so 61..67 covers the six characters of 《用户协议》 and leaves the
        // following 和 at index 67 unstyled.
        string.setSpan(colorSpan,61,67, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(colorSpan1,68,74, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The closing titles are measured from the end of the text. With the final 。 at length-1,
        // 《隐私政策》 spans length-7..length-1 and 《用户协议》 spans length-14..length-8, which skips 及 at
        // length-8.
        string.setSpan(colorSpan2,content.length()-14,content.length()-8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(colorSpan3,content.length()-7,content.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    
        string.setSpan(clickSpan3,61,67,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(clickSpan4,68,74,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(clickSpan1,content.length()-14,content.length()-8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        string.setSpan(clickSpan2,content.length()-7,content.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod sends taps on the text to the clickable spans. Without it the colored
        // spans are still drawn but never respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(string);
    
    }
    
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The width is 70% of the screen width, truncated to an int; for example, a 1080 px screen
        // gives 756 px. The height is left as the window attributes already have it.
        windowParams.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.7);
        window.setAttributes(windowParams);
    }
    
    /**
     * Optional, and checked with ObjectUtils.isNotEmpty before each use.
     */
    private AgreeClickListener listener;
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                // Declining finishes every activity tracked by AppActivityManager and then
                // terminates the process.
                AppActivityManager.getInstance().finishAllActivity();
                System.exit(0);
                if (ObjectUtils.isNotEmpty(listener)) {
                    listener.Click(false);
                }
                break;
            case R.id.tvConfirm:
                dismiss();
                // After dismissing, the acceptance is saved as true under key agreement_confirm in
                // the cm_file_common preference file.
                SPUtils.getInstance("cm_file_common").put("agreement_confirm", true);
                if (ObjectUtils.isNotEmpty(listener)) {
                    listener.Click(true);
                }
                break;
            default:
        }
    }
    
    /**
     * Callback for the user's choice; the confirm path passes true.
     */
    public interface AgreeClickListener {
        void Click(boolean isAgree);
    }
    
    public void setListener(AgreeClickListener listener) {
        this.listener = listener;
    }
}
