package com.bratatix.caddyup.widget;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.bratatix.caddyup.R;
import com.bratatix.caddyup.utility.ViewHelper;

/**
 * A view designed to emulate the PIN entry feature on Android lock screen.
 */
public class PinEntryView extends FrameLayout implements View.OnKeyListener, View.OnTouchListener {

    // member variables:
    private static final String TAG = PinEntryView.class.getName();

    // constants:
    private int       PIN_LENGTH           = 4;
    private int       KEY_CODE_BACKSPACE   = KeyEvent.KEYCODE_DEL;

    // resources:
    private Context                   mContext;
    /**
     * Index i draws slot i: a dash while empty, a dot once filled.
     */
    private View[]                    mDashViews;
    private View[]                    mDotViews;
    /**
     * Holds the entered characters; key input and setText never let it exceed PIN_LENGTH.
     */
    private SpannableStringBuilder    mEditable;
    private OnInvalidKeyUpListener    mOnInvalidKeyUpListener;
    private OnPinFinishedListener     mOnPinFinishedListener;

    public interface OnInvalidKeyUpListener {
        void onInvalidKeyUp(PinEntryView view, int keyCode, char unicode);
    }

    /**
     * Interface definition for a callback to be invoked when user finished entering the PIN.
     */
    public interface OnPinFinishedListener {
        /**
         * Called when user finish inputting the PIN.
         *
         * @param view    The PIN entry view which the user input the PIN.
         * @param pinCode User entered PIN code.
         */
        void onPinFinished(PinEntryView view, String pinCode);
    }

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can access the current
     *                theme, resources, etc.
     */
    public PinEntryView(Context context) {
        this(context, null);
    }

    /**
     * Constructor.
     *
     * @param context The Context the view is running in, through which it can access the current
     *                theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public PinEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Constructor.
     *
     * @param context  The Context the view is running in, through which it can access the current
     *                 theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle An attribute in the current theme that contains a reference to a style
     *                 resource that supplies default values for the view. Can be 0 to not look for
     *                 defaults.
     */
    public PinEntryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext     = context;

        // prepare member data and variables
        this.mEditable = new SpannableStringBuilder();

        // inflate the view layout
        LayoutInflater.from(context).inflate(R.layout.view_pin_entry, this);
        // The four ids are fixed; if PIN_LENGTH changes without matching views, the check below
        // throws.
        this.mDashViews   = new View[] { findViewById(R.id.dash_1), findViewById(R.id.dash_2), findViewById(R.id.dash_3), findViewById(R.id.dash_4) };
        this.mDotViews    = new View[] { findViewById(R.id.dot_1),  findViewById(R.id.dot_2),  findViewById(R.id.dot_3),  findViewById(R.id.dot_4)  };
        if (this.mDashViews.length != PIN_LENGTH || this.mDotViews.length != PIN_LENGTH) {
            throw new ArrayIndexOutOfBoundsException();
        }
        FrameLayout frameLayout = findViewById(R.id.frame_layout);

        // no callback until one is set
        this.mOnPinFinishedListener = null;
        // The buffer is empty here, so every slot starts out showing a dash.
        updateViews();

        // hook up event listeners to respond to user input
        frameLayout.setOnTouchListener(this); // hook up the touch event (just to show the soft keyboard)
        // Keys are delivered only while the inner frame layout has focus.
        frameLayout.setOnKeyListener(this);   // hook up the key events (PIN characters and backspace)
    }

    /**
     * OnInvalidKeyUpListener setter. Use this listener to be notified when a key that is not allowed in the PIN is released.
     *
     * @param onInvalidKeyUpListener The listener that will run when a key other than a letter, a digit, backspace or back is released.
     */
    public void setOnInvalidKeyUpListener(OnInvalidKeyUpListener onInvalidKeyUpListener) {
        this.mOnInvalidKeyUpListener = onInvalidKeyUpListener;
    }

    /**
     * OnPinFinishedListener setter.
     *
     * @param onPinFinishedListener The listener that will run when the PIN code are available.
     */
    public void setOnPinFinishedListener(OnPinFinishedListener onPinFinishedListener) {
        this.mOnPinFinishedListener = onPinFinishedListener;
    }

    // ========================================================================================
    // ================================= MAIN CLASS METHODS ===================================
    // ========================================================================================

    /**
     * Request to focus on the frame layout
     *
     * @param view       we are interested in
     * @param motionEvent to know what is happening to the view
     * @return true (just to show the screen soft keyboard)
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Log.d(TAG, "onTouch " + motionEvent.toString());
        // Acts only on release, so one tap focuses the view and shows the keyboard once.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            this.requestFocus();
            imm.showSoftInput(this.findFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
        // Every event, ACTION_DOWN included, must be consumed, otherwise ACTION_UP never arrives.
        return true;
    }

    /**
     * Delete PIN code digit when user hits backspace key
     *
     * @param view     we are interested in
     * @param keyCode  the key is pressed
     * @param keyEvent we are interested in
     * @return whether the key was captured or not
     */
    @Override
    public boolean onKey(View view, final int keyCode, KeyEvent keyEvent) {
        int viewLength = mEditable.length();

        // special handle with BACKSPACE key
        if (keyCode == KEY_CODE_BACKSPACE) {
            // Backspace is consumed on both down and up but deletes only on up, so one press
            // removes one character. On an empty buffer it does nothing.
            if (keyEvent.getAction() == KeyEvent.ACTION_UP && viewLength > 0) {
                mEditable.delete(viewLength - 1, viewLength);
                updateViews();
            }
            return true;
        }

        // handle normal digit or alphabet character
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // getUnicodeChar gives 0 for keys that produce no character, so those take the
            // invalid-key branch.
            final char unicode = (char) keyEvent.getUnicodeChar();
            if (isAllowedPinChar(unicode)) {
                // Once the buffer is full, further valid characters are consumed but dropped.
                if (viewLength < PIN_LENGTH) { // maintain a limit on the number of entered PIN code
                    mEditable.append(unicode);
                    updateViews();

                    // finished entering the PIN code
                    if (mEditable.length() == PIN_LENGTH) {
                        final PinEntryView viewObject = this;
                        Runnable  runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (mOnPinFinishedListener != null) {
                                    mOnPinFinishedListener.onPinFinished(viewObject, mEditable.toString());
                                }
                            }
                        };
                        // The post lets this key event finish first. The PIN is read when the
                        // runnable runs, so any edit made before then is what the listener sees.
                        Handler handler = new Handler(getContext().getMainLooper());
                        handler.post(runnable);
                    }
                }
                return true;
            } else {
                // Back is left unconsumed so the system still handles it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return false;
                } else {
                    final PinEntryView viewObject = this;
                    Runnable  runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (mOnInvalidKeyUpListener != null) {
                                mOnInvalidKeyUpListener.onInvalidKeyUp(viewObject, keyCode, unicode);
                            }
                        }
                    };
                    // Posted the same way as the finish callback; unicode may be 0 for keys that
                    // produce no character.
                    Handler handler = new Handler(getContext().getMainLooper());
                    handler.post(runnable);
                    return true;
                }
            }
        }
        return false;
    }

    /**
      * Update number of dot and dash visibility based on user PIN inputting progress
      */
    private void updateViews() {
        // Slots before the current length show dots, the rest dashes; e.g. length 2 gives dots in
        // slots 0 and 1 and dashes in slots 2 and 3.
        int viewLength = mEditable.length();
        for (int i = 0; i < PIN_LENGTH; i++) {
            if (i < viewLength) {
                if (mDashViews[i].getVisibility() != View.INVISIBLE) {
                    mDashViews[i].setVisibility(View.INVISIBLE);
                }
                if (mDotViews[i].getVisibility() != View.VISIBLE) {
                    mDotViews[i].setVisibility(View.VISIBLE);
                }
            } else {
                if (mDashViews[i].getVisibility() != View.VISIBLE) {
                    mDashViews[i].setVisibility(View.VISIBLE);
                }
                if (mDotViews[i].getVisibility() != View.INVISIBLE) {
                    mDotViews[i].setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     *  Get the current PIN code entered.
     *
     * @return user entered PIN code
     */
    public String getText() {
        return mEditable.toString();
    }

    /**
     *  Populate PIN entry from string
     *
     */
    public void setText(String text) {
        // Text is not checked against isAllowedPinChar, and no finish callback fires even when the
        // text fills every slot.
        if (text == null || text.length() > PIN_LENGTH) {
            throw new IllegalArgumentException();
        } else {
            mEditable.clear();
            mEditable.append(text);
            updateViews();
        }
    }

    /**
     * Clear the entered PIN code.
     */
    public void clearText() {
        mEditable.clear();
        updateViews();
    }

    /**
     * Setter for PIN entry view enable status
     *
     * @param enable status
     */
    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // Children are toggled too, because the touch and key listeners sit on the inner frame
        // layout.
        ViewHelper.setChildViewsEnabled(this, enable);
    }



    /**
     * Accepts ASCII letters and digits only; accented letters and the 0 returned for keys without
     * a character are rejected.
     */
    private boolean isAllowedPinChar(char unicode) {
        return (unicode >= 'a' && unicode <= 'z') || (unicode >= 'A' && unicode <= 'Z') || (unicode >= '0' && unicode <= '9');
    }
}
