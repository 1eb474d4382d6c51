/*
 * Checks the main screen's message tab once its rows load. Each row shows its latest message and
 * time, each row has its own unread badge, and the tab carries a total badge. Tapping the
 * system-information row starts MineSystemInformationActivity.
 */
package cn.zenratix.chongmingandroidvip.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class MessageTabTest extends MsgTest {

    @Test
    public void showsEachRowsLatestMessageTimeAndUnreadCountAndOpensItsList() {
        Activity main = openMessageTab();
        // openMessageTab waits only for the time labels of rows 2 to 4; this also waits for row 1.
        waitFor(() -> shown(main, R.id.tv_time_1));
        List<String> texts = texts(main);
        assertTrue(texts.contains("你的笔记《猫咪换季护理14》被编辑部推荐到首页"));
        assertTrue(texts.contains("恭喜你获得试用资格，请确认收货地址"));
        assertTrue(texts.contains("宠明新版本上线，购物更顺畅"));
        assertTrue(texts.contains("您好，您的问题已处理完毕"));
        // The expected text is formatted from the same milliseconds in the default time zone, so
        // the check holds in whatever zone the test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1764942400000L)), ((TextView) main.findViewById(R.id.tv_time_1)).getText().toString());
        assertEquals("14", ((TextView) main.findViewById(R.id.tv_msg_edit)).getText().toString());
        assertEquals("7", ((TextView) main.findViewById(R.id.tv_msg_secretary)).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_msg_sys)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_msg_num_customer_service)).getText().toString());
        // The total badge is found by its "msg_badge" tag and equals the four rows' counts added
        // up: 14 + 7 + 2 + 1 = 24.
        assertEquals("24", ((TextView) main.getWindow().getDecorView().findViewWithTag("msg_badge")).getText().toString());

        main.findViewById(R.id.ll_system_information).performClick();
        assertEquals(MineSystemInformationActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
