/*
 * TextView that breaks lines itself. setAdaptiveText sets the text, then waits for the next global
 * layout so the view has a real width. Each line is then measured with the view's paint, and a
 * newline is inserted before the first character that would overflow the padded width. Because it
 * works character by character, breaks can fall mid-word.
 */
package com.zaltanex.app.xweb.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class NormalTextView extends AppCompatTextView {
    public NormalTextView(Context context) {
        super(context);
    }

    public NormalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 自适应长度
     *
     * @param text 文本
     */
    public void setAdaptiveText(String text) {
        setText(text);
        // Splitting waits for layout because getWidth is still zero before the view has been
        // measured.
        initAutoSplitTextView();
    }

    private void initAutoSplitTextView() {
        ViewTreeObserver observer = getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it runs once; otherwise the setText below
                // would trigger another layout and another split.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                CharSequence newTextContent = autoSplitText(NormalTextView.this);
                // An empty result leaves the text unchanged.
                if (!TextUtils.isEmpty(newTextContent)) {
                    setText(newTextContent);
                }
            }
        });
    }


    private CharSequence autoSplitText(TextView tv) {
        String rawText = tv.getText().toString(); //原始文本
        Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                int lineStart = 0;
                for (int i = 0; i != rawTextLine.length(); ++i) {
                    char ch = rawTextLine.charAt(i);
                    //新行的第一个字符总是放入，避免单个字符超宽时无限换行
                    if (lineStart == i || tvPaint.measureText(rawTextLine.substring(lineStart, i + 1)) <= tvWidth) {
                        sbNewText.append(ch);
                    } else {
                        // Example with room for three characters and the line "abcdef": a, b and c
                        // are appended; "abcd" is too wide, so a newline is added, lineStart
                        // becomes 3, and the decrement retries d as the first character of the new
                        // line, giving "abc\ndef".
                        sbNewText.append("\n");
                        lineStart = i;
                        --i;
                    }
                }
            }
            // A newline follows every line, including the last one.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // Removes the newline added after the last line. Trailing empty strings are dropped by
            // split, so for text ending in "\n" that final newline is kept.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText;
    }
}
