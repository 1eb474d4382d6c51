/*
 * Gives each host (support activity, framework activity, support fragment or framework fragment)
 * one headless request fragment stored under a fixed tag, and returns the RequestManager that
 * fragment holds. Each overload first checks its weak map for a fragment it created earlier, then
 * asks the host's FragmentManager by tag, and only when both miss does it create a fragment, add
 * it with commitAllowingStateLoss and record it in the map. The map covers the gap before the
 * pending transaction runs, while the tag lookup still returns null, so repeated calls in that gap
 * reuse the same fragment instead of adding a second one.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import android.app.Activity;
import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.DebugLogUtils;

import java.util.WeakHashMap;

/**
 * 用来获取 {@link RequestManager} 对象的工具类。
 */
public class RequestManagerGetter {

    /**
     * Shared tag for the request fragment; every overload looks it up and adds it under this tag
     * in the host's own FragmentManager, so the same host finds the same fragment again.
     */
    private static final String FRAGMENT_TAG = "dfire-support-fragment";

    /**
     * Keyed by host with weak keys, so the key does not keep a finished activity or fragment
     * reachable; an entry lives from the add until a later call also finds the fragment by tag.
     * The other three maps do the same for the other host types.
     */
    private static final WeakHashMap<Activity,Fragment> callActivityFragmentMap =new WeakHashMap();

    private static final WeakHashMap<Activity,android.app.Fragment> callActivityAppFragmentMap =new WeakHashMap();

    private static final WeakHashMap<Fragment,Fragment> callFragmentFragmentMap =new WeakHashMap();

    private static final WeakHashMap<android.app.Fragment,android.app.Fragment> callFragmentAppFragmentMap =new WeakHashMap();

    /**
     * Rejects a destroyed activity with IllegalArgumentException; otherwise returns the manager
     * from the map entry, the tagged fragment, or a newly added SupportRequestFragment, in that
     * order.
     */
    public static RequestManager get(FragmentActivity activity){
        //API 17以下的版本不能调用这个方法
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()){
            throw new IllegalArgumentException("You cannot start a request for a destroyed activity");
        }

        Fragment requestFragment = callActivityFragmentMap.get(activity);
        if(requestFragment!=null){
            DebugLogUtils.log("Get a fragment from map");
            SupportRequestFragment supportRequestFragment = (SupportRequestFragment)requestFragment;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Once the FragmentManager reports the fragment, the pending add has run, so the map
            // entry is dropped and later calls take the tag lookup path; until then the entry is
            // kept so no second fragment is created.
            if(fragmentManager.findFragmentByTag(FRAGMENT_TAG)!=null){
                callActivityFragmentMap.remove(activity);
                DebugLogUtils.log("Also get fragment from activity ,so remove it from map");
            }else{
                DebugLogUtils.log("Fragment not attached to activity ,keep it in map");
            }
            return supportRequestFragment.getRequestManager();
        }
        DebugLogUtils.log("Couldn't get fragment from map");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The cast assumes any fragment under this tag is a SupportRequestFragment; a different
        // fragment type under the same tag throws ClassCastException.
        SupportRequestFragment fragment = (SupportRequestFragment)fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if(fragment==null){
            DebugLogUtils.log("Couldn't get fragment from Activity:"+activity.getClass().getSimpleName());
            fragment = new SupportRequestFragment();
            // The manager is read before the commit, so the caller can use it right away even
            // though the fragment is not yet attached.
            RequestManager requestManager = fragment.getRequestManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment,FRAGMENT_TAG);
            // commitAllowingStateLoss does not throw after the activity saved its state, and it
            // only schedules the add; findFragmentByTag keeps returning null until the transaction
            // executes, which is why the fragment goes into the map next.
            transaction.commitAllowingStateLoss();
            DebugLogUtils.log("Create a new fragment:"+fragment.hashCode()+"  and add it to activity:"+activity.getClass().getSimpleName());
            // Example: two calls in one main-thread turn; the first creates fragment F and maps
            // it, the second gets F from the map while the tag lookup is still null and keeps the
            // entry; a call after the transaction runs also finds F by tag and removes the entry.
            callActivityFragmentMap.put(activity,fragment);
            DebugLogUtils.log("Add fragment to map");
            return requestManager;
        }
        DebugLogUtils.log("Get a fragment from Activity:"+activity.getClass().getSimpleName());
        return fragment.getRequestManager();
    }

    /**
     * Same flow as the FragmentActivity overload, using the framework FragmentManager,
     * AppRequestFragment and callActivityAppFragmentMap.
     */
    public static RequestManager get(Activity activity){
        //API 17以下的版本不能调用这个方法
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()){
            throw new IllegalArgumentException("You cannot start a request for a destroyed activity");
        }

        android.app.FragmentManager fragmentManager = activity.getFragmentManager();
        android.app.Fragment requestFragment = callActivityAppFragmentMap.get(activity);
        if(requestFragment!=null){
            DebugLogUtils.log("Get a fragment from map");
            AppRequestFragment appRequestFragment = (AppRequestFragment) requestFragment;
            android.app.FragmentManager fmManager = activity.getFragmentManager();
            if(fmManager.findFragmentByTag(FRAGMENT_TAG)!=null){
                callActivityAppFragmentMap.remove(activity);
                DebugLogUtils.log("Also get fragment from activity ,so remove it from map");
            }else{
                DebugLogUtils.log("Fragment not attached to activity ,keep it in map");
            }
            return appRequestFragment.getRequestManager();
        }
        DebugLogUtils.log("Couldn't get fragment from map");
        AppRequestFragment fragment = (AppRequestFragment)fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if(fragment==null){
            DebugLogUtils.log("Couldn't get fragment from Activity:"+activity.getClass().getSimpleName());
            fragment = new AppRequestFragment();
            RequestManager requestManager = fragment.getRequestManager();
            android.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment,FRAGMENT_TAG);
            transaction.commitAllowingStateLoss();
            DebugLogUtils.log("Create a new fragment:"+fragment.hashCode()+"  and add it to activity:"+activity.getClass().getSimpleName());
            callActivityAppFragmentMap.put(activity,fragment);
            DebugLogUtils.log("Add fragment to map");
            return requestManager;
        }
        DebugLogUtils.log("Get a fragment from Activity:"+activity.getClass().getSimpleName());
        return fragment.getRequestManager();
    }

    /**
     * Uses the fragment's child FragmentManager, so the request fragment is added inside this
     * fragment rather than to its activity; a fragment with no activity is rejected first.
     */
    public static RequestManager get(Fragment fragment){
        if(fragment.getActivity()==null){
            throw new IllegalArgumentException("You cannot start a request for a fragment not attached to an activity");
        }

        Fragment requestFragment = callFragmentFragmentMap.get(fragment);
        if(requestFragment!=null){
            DebugLogUtils.log("Get a fragment from map");
            SupportRequestFragment supportRequestFragment = (SupportRequestFragment)requestFragment;
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            if(fragmentManager.findFragmentByTag(FRAGMENT_TAG)!=null){
                callFragmentFragmentMap.remove(fragment);
                DebugLogUtils.log("Also get fragment from parent fragment,so remove it from map");
            }else{
                DebugLogUtils.log("Fragment not attached to parent fragment,keep it in map");
            }
            return supportRequestFragment.getRequestManager();
        }
        DebugLogUtils.log("Couldn't get fragment from map");
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        SupportRequestFragment f= (SupportRequestFragment)fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if(f==null){
            DebugLogUtils.log("Couldn't get fragment from parent fragment:"+fragment.getClass().getSimpleName());
            f = new SupportRequestFragment();
            RequestManager requestManager = f.getRequestManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(f,FRAGMENT_TAG);
            transaction.commitAllowingStateLoss();
            DebugLogUtils.log("Create a new fragment:"+f.hashCode()+"  and add it to parent fragment:"+fragment.getClass().getSimpleName());
            callFragmentFragmentMap.put(fragment,f);
            DebugLogUtils.log("Add fragment to map");
            return requestManager;
        }
        DebugLogUtils.log("Get a fragment from parent fragment:"+fragment.getClass().getSimpleName());
        return f.getRequestManager();
    }

    /**
     * Framework-fragment counterpart of the support Fragment overload, with its own map and
     * AppRequestFragment.
     */
    public static RequestManager get(android.app.Fragment fragment){
        if(fragment.getActivity()==null){
            throw new IllegalArgumentException("You cannot start a request for a fragment not attached to an activity");
        }

        android.app.Fragment requestFragment = callFragmentAppFragmentMap.get(fragment);
        if(requestFragment!=null){
            DebugLogUtils.log("Get a fragment from map");
            AppRequestFragment appRequestFragment = (AppRequestFragment)requestFragment;
            android.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
            if(fragmentManager.findFragmentByTag(FRAGMENT_TAG)!=null){
                callFragmentAppFragmentMap.remove(fragment);
                DebugLogUtils.log("Also get fragment from parent fragment,so remove it from map");
            }else{
                DebugLogUtils.log("Fragment not attached to parent fragment,keep it in map");
            }
            return appRequestFragment.getRequestManager();
        }
        DebugLogUtils.log("Couldn't get fragment from map");
        android.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
        // Kept as a plain Fragment and cast at each use; a fragment of another type under the tag
        // fails there with ClassCastException.
        android.app.Fragment f= fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if(f==null){
            DebugLogUtils.log("Couldn't get fragment from parent fragment:"+fragment.getClass().getSimpleName());
            f = new AppRequestFragment();
            RequestManager requestManager = ((AppRequestFragment) f).getRequestManager();
            android.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(f,FRAGMENT_TAG);
            transaction.commitAllowingStateLoss();
            DebugLogUtils.log("Create a new fragment:"+f.hashCode()+"  and add it to parent fragment:"+fragment.getClass().getSimpleName());
            callFragmentAppFragmentMap.put(fragment,f);
            DebugLogUtils.log("Add fragment to map");
            return requestManager;
        }
        DebugLogUtils.log("Get a fragment from parent fragment:"+fragment.getClass().getSimpleName());
        return ((AppRequestFragment) f).getRequestManager();
    }
}
