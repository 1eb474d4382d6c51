package cn.zenratix.chongmingandroidvip.address;

import android.app.Activity;
import android.content.Intent;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.main.MainScreenTest;

/** The address screens of the logged-in user 1, reached as the app reaches them. */
abstract class AddressScreens extends MainScreenTest {

    /** My addresses, from the "mine" tab. */
    protected Activity openAddresses() {
        signIn(1);
        Activity main = openMain();
        click(main, R.id.rlMine);
        waitForText(main, "豆豆妈妈");
        click(main, R.id.rlMineAddress);
        return start(nextIntent());
    }

    /** The add screen with the intent that the list's add button sends. */
    protected Activity openAdd() {
        signIn(1);
        return start(new Intent().setClassName(app, IntentConstant.ACTIVITY_ADD_ADDRESS).putExtra("mFrom", "add"));
    }
}
