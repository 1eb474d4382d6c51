/*
 * Covers applying for a trial and the applicant's own application screen, using the backend's
 * stored rows as the oracle. Screens are opened by intent with trial id "1", the seeded address is
 * chosen through TrialTest.pickAddress, and tvCommit submits. Each success test then checks both
 * the screen text and the rows in backend state. The refusal tests check the validation toasts and
 * that nothing was stored or confirmed.
 */
package cn.zenratix.chongmingandroidvip.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.Test;

/** Jobs 4 and 5: apply for a trial from its detail; view my application and confirm its address. */
public class ApplyTrialTest extends TrialTest {

    private Activity openMine() {
        // Opened without isFromDetail, the apply screen shows the user's existing application;
        // waiting for the product name ensures its load finished before any check.
        Activity mine = start(intent(IntentConstant.ACTIVITY_TRIAL_APPLY).putExtra("id", "1"));
        waitForText(mine, "冻干三文鱼猫粮");
        return mine;
    }

    @Test
    public void appliesFromTheDetailWithAPickedAddressAndAReason() {
        // Opened with the status the list passes; waiting for the quantity line ensures the detail
        // data arrived before the commit button is used.
        Activity detail = start(intent(IntentConstant.ACTIVITY_TRIAL_DETAIL).putExtra("id", "1").putExtra("status", "APPLYING"));
        waitForText(detail, "数量：20件");
        click(detail, R.id.tvCommit);
        Activity apply = start(nextIntent());
        assertTrue(texts(apply).containsAll(Arrays.asList("申请试用", "鸡肉冻干猫零食", "查看试用规则", "+ 添加收货地址", "立即申请")));
        pickAddress(apply, R.id.llAddAddress);
        waitForText(apply, "上海市上海市徐汇区漕溪北路88号");
        ((EditText) apply.findViewById(R.id.etReason)).setText("想给家里的猫试试");
        click(apply, R.id.tvCommit);
        // Submission completes asynchronously, so the test polls for the success toast before
        // reading the screen.
        waitFor(() -> "申请成功".equals(lastToast()));
        assertTrue(texts(apply).containsAll(Arrays.asList("待审核", "想给家里的猫试试")));
        JsonArray all = backend.state().list("trialApplications");
        // The new application is the last row appended to the stored list.
        JsonObject applied = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(1, applied.get("trialGoodsId").getAsInt());
        // A fresh application is stored as INIT, while the screen shows the pending-review label.
        assertEquals("INIT", applied.get("status").getAsString());
        assertEquals("李红", applied.getAsJsonObject("deliveryAddress").get("receiver").getAsString());
    }

    @Test
    public void refusesAnApplicationWithoutAddressOrReason() {
        Activity apply = start(intent(IntentConstant.ACTIVITY_TRIAL_APPLY).putExtra("id", "1").putExtra("isFromDetail", true));
        // The address is validated before the reason: the first click, with neither, gets the
        // address toast, and the reason toast appears only once an address is picked.
        click(apply, R.id.tvCommit);
        assertEquals("请填写收货信息", lastToast());
        pickAddress(apply, R.id.llAddAddress);
        click(apply, R.id.tvCommit);
        assertEquals("请填写申请理由", lastToast());
        // Ten is the seeded number of applications, so neither refused submit added a row.
        assertEquals(10, backend.state().list("trialApplications").size());
    }

    @Test
    public void showsMyApplicationAndConfirmsANewAddress() {
        Activity mine = openMine();
        assertTrue(texts(mine).containsAll(Arrays.asList("待确认收货地址信息", "豆豆妈妈", "上海市上海市浦东新区世纪大道100号",
                "家里猫咪挑食，想试试", "申请时间：2025.01.02", "确认信息")));
        // Picking another address replaces the application's address before it is confirmed.
        pickAddress(mine, R.id.rlAddress);
        waitForText(mine, "上海市上海市徐汇区漕溪北路88号");
        click(mine, R.id.tvCommit);
        waitForText(mine, "待发货");
        assertEquals("确认成功", lastToast());
        assertTrue(texts(mine).contains("家里猫咪挑食，想试试"));
        JsonObject application = backend.state().find("trialApplications", "id", 1);
        // Confirming moves the stored status to TO_BE_SHIPPED and stores the newly picked
        // receiver.
        assertEquals("TO_BE_SHIPPED", application.get("status").getAsString());
        assertEquals("李红", application.getAsJsonObject("deliveryAddress").get("receiver").getAsString());
    }

    @Test
    public void anAddressWithoutAPhoneIsNotConfirmed() {
        // Blanking the stored address's mobile before opening makes the screen treat the address
        // as incomplete, so confirm is refused with a toast.
        backend.state().find("trialApplications", "id", 1).getAsJsonObject("deliveryAddress").addProperty("mobile", "");
        Activity mine = openMine();
        click(mine, R.id.tvCommit);
        assertEquals("请先填写收货信息", lastToast());
    }
}
