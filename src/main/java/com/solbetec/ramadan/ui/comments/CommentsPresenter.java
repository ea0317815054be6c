/*
 * Posts a comment map through ApiClient on RxJava's io scheduler and handles the result on the
 * Android main thread through the attached view. Progress is shown before the connectivity check.
 * A success hides it and forwards the body for codes 200 to 202, and an error hides it and reports
 * the throwable. The subscription is kept so that onStop can cancel a request still in flight.
 */
package com.solbetec.ramadan.ui.comments;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

public class CommentsPresenter<V extends CommentsMvpView> extends BasePresenter<V> implements CommentsMvpPresenter<V> {


    /**
     * Holds only the latest subscription. A second comment call replaces it, so onStop cancels
     * only the most recent request.
     */
    Disposable disposable;

    public CommentsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public String getLanguage() {
        // Delegates to the DataManager passed to the constructor.
        return getDataManager().getLanguage();
    }

    @Override
    public void onStop() {
        // Null until comment has subscribed at least once.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void comment(HashMap<String, String> map) {
        getMvpView().showProgress();
        // Without a connection no request is made.
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().postCommentNews(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                                getMvpView().hideProgress();
                                // Codes 200, 201 and 202 forward the body. Any other status only
                                // hides the progress.
                                switch (response.code()) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        getMvpView().setCommentRespose(response.body());

                                        break;
                                }

                            },
                            throwable -> {
                                getMvpView().hideProgress();
                                // Every error, HTTP or not, reaches the view after the progress is
                                // hidden.
                                getMvpView().onResponseFailure(throwable);
                            });
        } else {
            getMvpView().hideProgress();
        }


    }


}
