/*
 * onCreate binds the views, shows the "title" extra and sets a vertical layout before choosing a
 * path. A file that already exists goes straight to showPdf. Otherwise PRDownloader fetches it,
 * updating the progress bar and text as it goes, and calls showPdf when done. showPdf opens the
 * file read-only into a PdfRenderer and installs an adapter whose rows are that renderer's pages.
 * The descriptor and renderer stay in fields until onDestroy closes them.
 */
package com.solbetec.ramadan.ui.main.pdfdisplay;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.Utilities.Utils;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

import java.io.File;
import java.io.IOException;

/**
 * Downloads the PDF named by the "url" extra into the root directory under the "title" extra
 * (unless it is already there) and shows its pages, each rendered when its row is bound.
 */
public class DisplaypdfActivity extends AppCompatActivity {

    @BindView(R.id.title_text_view)
    TextView mTitleTextView;
    @BindView(R.id.progress_layout)
    LinearLayout mProgressLayout;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.progress_text_view)
    TextView mProgressTextView;
    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;
    ParcelFileDescriptor mFileDescriptor;
    PdfRenderer mPdfRenderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_displaypdf);
        ButterKnife.bind(this);

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        mTitleTextView.setText(title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        String dirPath = Utils.getRootDirPath(this);
        // The "title" extra doubles as the file name, so two documents with the same title share
        // one stored file.
        final File file = new File(dirPath, title);
        if (file.exists()) {
            showPdf(file);
        } else {
            PRDownloader.download(url, dirPath, title)
                    .build()
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            // Multiplying before dividing keeps the integer percentage. For
                            // 512,000 of 2,048,000 bytes, 51,200,000 / 2,048,000 gives 25, whereas
                            // dividing first would give 0.
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                            mProgressBar.setProgress((int) progressPercent);
                            mProgressTextView.setText(Utils.getProgressDisplayLine(progress.currentBytes, progress.totalBytes));
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            showPdf(file);
                        }

                        @Override
                        public void onError(com.downloader.Error error) {

                        }
                    });
        }
    }

    private void showPdf(File file) {
        try {
            mFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            mPdfRenderer = new PdfRenderer(mFileDescriptor);
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the progress layout stays visible and no adapter is set, so the list
            // stays empty.
            return;
        }
        mProgressLayout.setVisibility(View.GONE);
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                imageView.setAdjustViewBounds(true);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to
                // wrap the ImageView.
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // PdfRenderer allows only one open page at a time, so the page must be closed
                // below before the next bind opens another.
                PdfRenderer.Page page = mPdfRenderer.openPage(position);
                int width = getResources().getDisplayMetrics().widthPixels;
                // The bitmap spans the screen width and keeps the page's aspect ratio by integer
                // division. A 1080-pixel screen and a 612 by 792 page give 1080 * 792 / 612 = 1397
                // pixels high.
                Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                // A new ARGB_8888 bitmap starts transparent and rendering paints no background, so
                // the bitmap is filled white first.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
                ((ImageView) holder.itemView).setImageBitmap(bitmap);
            }

            @Override
            public int getItemCount() {
                return mPdfRenderer.getPageCount();
            }
        });
    }

    @OnClick(R.id.back_button)
    void finishActvity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The renderer is closed before the descriptor it reads from. Either may still be null
            // if showPdf never ran, or if it failed partway.
            if (mPdfRenderer != null)
                mPdfRenderer.close();
            if (mFileDescriptor != null)
                mFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
