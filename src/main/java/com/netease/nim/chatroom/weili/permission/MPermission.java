/*
 * Requests runtime permissions for an activity or fragment through a builder chain: with,
 * setRequestCode, permissions, then request. request checks which permissions are still missing;
 * if none are, it calls the target's granted methods at once, and otherwise it adds a headless
 * RequestFragment that asks the system. On the result, the fragment removes itself and uses
 * reflection to call the target's public no-argument methods whose annotation value matches the
 * request code.
 */
package com.netease.nim.chatroom.weili.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.netease.nim.chatroom.weili.permission.annotation.OnMPermissionDenied;
import com.netease.nim.chatroom.weili.permission.annotation.OnMPermissionGranted;
import com.netease.nim.chatroom.weili.permission.annotation.OnMPermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限请求。结果回调到目标（Activity 或 Fragment）上以请求码标注的 public 方法：
 * OnMPermissionGranted / OnMPermissionDenied / OnMPermissionNeverAskAgain。
 */
public class MPermission {

    /**
     * setRequestCode() 使用的请求码，与调用方注解上的值一致
     */
    private static final int BASIC_PERMISSION_REQUEST_CODE = 100;

    private final Object target;
    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Stays 0 unless setRequestCode is called, and in that case only methods annotated with 0
     * would match.
     */
    private int requestCode;
    private String[] permissions;

    private MPermission(Object target, Context context, FragmentManager fragmentManager) {
        this.target = target;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public static MPermission with(FragmentActivity activity) {
        return new MPermission(activity, activity, activity.getSupportFragmentManager());
    }

    public static MPermission with(Fragment fragment) {
        // The child fragment manager makes RequestFragment a child of this fragment, which the
        // result fallback relies on.
        return new MPermission(fragment, fragment.getContext(), fragment.getChildFragmentManager());
    }

    public MPermission setRequestCode() {
        this.requestCode = BASIC_PERMISSION_REQUEST_CODE;
        return this;
    }

    public MPermission permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        // permissions must be set before this loop runs. Only ungranted permissions are requested:
        // asking for camera and microphone with camera already granted requests just the
        // microphone.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            invoke(target, OnMPermissionGranted.class, requestCode);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.target = target;
        fragment.requestCode = requestCode;
        fragment.permissions = missing.toArray(new String[0]);
        // commitAllowingStateLoss lets the fragment be added even after the host has saved its
        // state.
        fragmentManager.beginTransaction().add(fragment, "mpermission").commitAllowingStateLoss();
    }

    private static void invoke(Object target, Class<? extends Annotation> type, int requestCode) {
        // getMethods lists public methods, inherited ones included. Each method that carries the
        // annotation with the matching code is invoked with no arguments, and any failure is
        // rethrown unchecked.
        for (Method method : target.getClass().getMethods()) {
            Annotation annotation = method.getAnnotation(type);
            if (annotation != null && requestCode == value(annotation)) {
                try {
                    method.invoke(target);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    private static int value(Annotation annotation) {
        if (annotation instanceof OnMPermissionGranted) {
            return ((OnMPermissionGranted) annotation).value();
        } else if (annotation instanceof OnMPermissionDenied) {
            return ((OnMPermissionDenied) annotation).value();
        }
        // Any annotation other than the first two is treated as OnMPermissionNeverAskAgain.
        return ((OnMPermissionNeverAskAgain) annotation).value();
    }

    /**
     * 无界面的 Fragment：发起请求并接收结果
     */
    public static class RequestFragment extends Fragment {
        /**
         * These are set by request before the fragment is added; a fragment recreated by the
         * system has them null.
         */
        Object target;
        int requestCode;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // With no target, as after recreation, no request is started.
            if (target == null) {
                return;
            }
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] perms, @NonNull int[] grantResults) {
            // The result counts as granted only when the array is non-empty and every entry is
            // granted; an empty array, as from an interrupted request, leads to the denied branch.
            boolean granted = grantResults.length > 0;
            boolean neverAsk = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    // A denied permission whose rationale is no longer offered sets never-ask:
                    // with two permissions where one is denied and shows no rationale, the
                    // never-ask methods run.
                    neverAsk |= !shouldShowRequestPermissionRationale(perms[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // Without a stored target, results go to the parent fragment if there is one, and
            // otherwise to the activity.
            Object host = target != null ? target
                    : getParentFragment() != null ? getParentFragment() : getActivity();
            if (granted) {
                invoke(host, OnMPermissionGranted.class, code);
            } else if (neverAsk) {
                invoke(host, OnMPermissionNeverAskAgain.class, code);
            } else {
                invoke(host, OnMPermissionDenied.class, code);
            }
        }
    }
}
