/*
 * Starts each of the three editor screens from the intent that IntentManager builds for it and
 * checks that the extras arrive as shown content: the title and plain text, the styled text as
 * bare text, and the HTML handed unchanged to the web view.
 */
package com.zaltanex.app.eleditor;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.zaltanex.app.R;
import com.zaltanex.app.eleditor.view.EleditorActivity;
import com.zaltanex.app.eleditor.view.PreviewWebDataActivity;
import com.zaltanex.app.eleditor.view.RichEditorActivity;
import com.zaltanex.app.intentmanager.IntentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The editor screens IntentManager opens: plain text, styled text and the HTML preview. */
@RunWith(RobolectricTestRunner.class)
public class EditorScreensTest {

    @Test
    public void eachEditorShowsTheContentItIsGiven() {
        // A bare activity is the caller, and its shadow records each intent it starts;
        // getNextStartedActivity takes them off in order, so each screen below is built from the
        // intent just sent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToEleditorActivity(host, new Intent().putExtra("title", "店铺介绍").putExtra("content", "主营挖机配件"));
        EleditorActivity plain = Robolectric.buildActivity(EleditorActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("主营挖机配件", ((EditText) plain.findViewById(R.id.et_content)).getText().toString());
        assertEquals("店铺介绍", plain.getTitle().toString());

        IntentManager.jumpToRichEditorActivity(host, new Intent().putExtra("content", "<b>正品</b>保障"));
        RichEditorActivity rich = Robolectric.buildActivity(RichEditorActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The rich editor is expected to show only the text of the HTML it gets, so the bold tags
        // must not appear.
        assertEquals("正品保障", ((EditText) rich.findViewById(R.id.et_content)).getText().toString());

        IntentManager.jumpToPreviewWebDataActivity(host, new Intent().putExtra("data", "<p>预览</p>"));
        PreviewWebDataActivity preview = Robolectric.buildActivity(PreviewWebDataActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The web view is checked by what it last got through loadDataWithBaseURL, so the markup
        // must reach it exactly as given.
        assertEquals("<p>预览</p>", shadowOf((WebView) preview.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }
}
