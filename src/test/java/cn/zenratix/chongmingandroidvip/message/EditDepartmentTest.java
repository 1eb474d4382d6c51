/*
 * Tests the editorial-recommendation list reached from the message tab. It loads 12 rows first,
 * then 2 more after a pull at the end, 14 in all, and shows the tips view. Every EDITOR_RECOMMEND
 * message is marked read while other messages stay unread. The second test removes those messages
 * from the backend before opening and expects the blank view.
 */
package cn.zenratix.chongmingandroidvip.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.chongmingandroidvip.R;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;

import org.junit.Test;

public class EditDepartmentTest extends MsgTest {

    @Test
    public void pagesTheEditorialMessagesAndMarksThemRead() {
        Activity screen = openFromMessageTab(R.id.ll_edit_department);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertTrue(texts(screen).contains("编辑部推荐第14期"));

        // Scrolls to the last loaded row and settles before pulling, so the pull starts from the
        // list's end and loads the next page.
        list.scrollToPosition(11);
        settle(screen);
        pull(screen.findViewById(R.id.refresh), -1);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tips).getVisibility());
        for (JsonElement m : backend.state().list("messages")) {
            JsonObject message = m.getAsJsonObject();
            // For each message, read must equal whether its type is EDITOR_RECOMMEND: those become
            // true and every other type stays false.
            assertEquals(message.get("messageType").getAsString().equals("EDITOR_RECOMMEND"), message.get("read").getAsBoolean());
        }
    }

    @Test
    public void showsTheBlankViewWhenThereAreNone() {
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // inside a for-each loop would raise.
        Iterator<JsonElement> messages = backend.state().list("messages").iterator();
        while (messages.hasNext()) {
            if (messages.next().getAsJsonObject().get("messageType").getAsString().equals("EDITOR_RECOMMEND")) messages.remove();
        }
        Activity screen = openFromMessageTab(R.id.ll_edit_department);
        waitFor(() -> screen.findViewById(R.id.llBlankView).getVisibility() == View.VISIBLE);
        assertTrue(texts(screen).contains("还没留下记录哦"));
    }
}
