/*
 * Stand-in for the AndroidPdfViewer library's PDFView (not served by any registry reached here).
 * That library is a PDF renderer, which is not rebuilt: this plain view takes the app's calls
 * (fromFile(file).load()) and shows the name of the file it was given.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.File;

public class PDFView extends TextView {

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public Configurator fromFile(File pdf) {
        return new Configurator(pdf);
    }

    public class Configurator {
        private final File pdf;

        Configurator(File pdf) {
            this.pdf = pdf;
        }

        public void load() {
            setText(pdf.getName());
        }
    }
}
