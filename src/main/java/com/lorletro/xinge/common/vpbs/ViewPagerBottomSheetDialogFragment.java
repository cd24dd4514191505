package com.lorletro.xinge.common.vpbs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet dialog fragment whose content holds a ViewPager; the subclass builds the content and
 * hands its pager to {@link BottomSheetUtils#setupViewPager}.
 */
public class ViewPagerBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
