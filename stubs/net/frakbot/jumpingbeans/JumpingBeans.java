// Stand-in for JumpingBeans (net.frakbot.jumpingbeans): makes a range of a TextView's characters hop up and
// down in a loop, one after another when "wave" is on.
package net.frakbot.jumpingbeans;

import android.animation.ValueAnimator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

public class JumpingBeans {
    private final TextView textView;
    private final CharSequence originalText;
    private final ValueAnimator animator;

    private JumpingBeans(TextView textView, int start, int end, boolean wave, int loopDuration) {
        this.textView = textView;
        this.originalText = textView.getText();
        SpannableString text = new SpannableString(originalText);
        int count = end - start;
        for (int i = start; i < end; i++) {
            float delay = wave && count > 0 ? (float) (i - start) / count / 2 : 0f;
            text.setSpan(new BeanSpan(delay), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(loopDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> textView.invalidate());
        animator.start();
    }

    public static Builder with(TextView textView) {
        return new Builder(textView);
    }

    public void stopJumping() {
        animator.cancel();
        textView.setText(originalText);
    }

    /** Shifts its character up by a sine hop during the first half of its own slice of the loop. */
    private class BeanSpan extends MetricAffectingSpan {
        private final float delay;

        BeanSpan(float delay) {
            this.delay = delay;
        }

        private void shift(TextPaint tp) {
            float phase = ((Float) animator.getAnimatedValue() - delay + 1f) % 1f;
            float hop = phase < 0.5f ? (float) Math.sin(phase * 2 * Math.PI) : 0f;
            tp.baselineShift += (int) (hop * tp.ascent() / 2);
        }

        @Override
        public void updateMeasureState(TextPaint tp) {
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            if (animator != null) {
                shift(tp);
            }
        }
    }

    public static class Builder {
        private final TextView textView;
        private int start, end;
        private boolean wave;
        private int loopDuration = 1300;

        Builder(TextView textView) {
            this.textView = textView;
            end = textView.getText().length();
        }

        /**
         * Takes the range as given; the library throws on a negative start, an end before the
         * start or an end past the text, while this stub checks none of these.
         */
        public Builder makeTextJump(int start, int end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setIsWave(boolean wave) {
            this.wave = wave;
            return this;
        }

        public Builder setLoopDuration(int loopDuration) {
            this.loopDuration = loopDuration;
            return this;
        }

        public JumpingBeans build() {
            return new JumpingBeans(textView, start, end, wave, loopDuration);
        }
    }
}
