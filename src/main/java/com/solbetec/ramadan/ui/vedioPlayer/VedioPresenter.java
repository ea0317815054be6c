/*
 * Sends six kinds of POST requests through the shared ApiClient and reports each outcome to the
 * attached view: three pass a successful body to setLikeResponse and three to setCommentRespose.
 * Every request method follows the same sequence: show progress, ask the view for connectivity,
 * run the call on the IO scheduler, deliver results on the Android main thread, hide progress,
 * then route the body or the error to the view. All six store their subscription in the one
 * disposable field, so a later call replaces the reference held from an earlier one. getLanguage
 * only reads the value kept by the DataManager.
 */
package com.solbetec.ramadan.ui.vedioPlayer;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

import retrofit2.HttpException;

public class VedioPresenter<V extends VedioMvpView> extends BasePresenter<V> implements VedioMvpPresenter<V> {

    /**
     * Each request method overwrites it, so it holds only the subscription started last and onStop
     * disposes that one alone.
     */
    Disposable disposable;

    /**
     * The DataManager goes to BasePresenter, which hands it back through getDataManager.
     */
    public VedioPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public String getLanguage() {
        // Reads the language straight from the DataManager; nothing is cached in this presenter.
        return getDataManager().getLanguage();
    }


    @Override
    public void onStop() {
        // The null check covers a stop before any request was sent, or after every request so far
        // ended at a failed connectivity check.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void like(HashMap<String, String> params) {
        // Progress is shown before the connectivity check, and hidden again when checkInternet
        // returns false.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {

            // subscribeOn moves the network call off the main thread, and observeOn brings both
            // callbacks back to it, where the view may be touched.
            disposable = ApiClient.getInstance()
                    .postLikeVedio(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Progress is hidden first on every outcome, so each showProgress is
                        // matched whether the call succeeds or fails.
                        getMvpView().hideProgress();
                        // Only 200, 201 and 202 pass the body to the view; any other code that
                        // arrives as a normal response is reported as a failure.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setLikeResponse(response.body());
                                break;
                            default:
                                // For example a 204 reply is a 2xx code but is not listed above,
                                // so it takes this branch and reaches the view wrapped in an
                                // HttpException built from the response.
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }

                    }, throwable -> {
                        // Reached for errors the stream itself signals, such as a failed
                        // connection, rather than for replies that carry a status code.
                        getMvpView().hideProgress();
                        // Every error, HTTP or not, goes to onResponseFailure.
                        getMvpView().onResponseFailure(throwable);

                    });

        } else {
            // No request is sent, no failure callback fires, and the disposable keeps the
            // reference from any earlier call.
            getMvpView().hideProgress();
        }

    }

    @Override
    public void likeTaraweeh(HashMap<String, String> params) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {

            disposable = ApiClient.getInstance()
                    .postLikeTaraweeh(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setLikeResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }

                    }, throwable -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(throwable);

                    });

        } else {
            getMvpView().hideProgress();
        }

    }

    @Override
    public void likLesson(HashMap<String, String> params) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {

            disposable = ApiClient.getInstance()
                    .postLikeLecture(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setLikeResponse(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }

                    }, throwable -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(throwable);

                    });

        } else {
            getMvpView().hideProgress();
        }

    }


    @Override
    public void comment(HashMap<String, String> params) {


        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {

            disposable = ApiClient.getInstance()
                    .postCommentVedio(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setCommentRespose(response.body());
                                break;
                            default:
                                // Unlisted codes become an HttpException exactly as in the like
                                // methods, so the failure callback alone does not tell a like
                                // failure from a comment failure.
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }

                    }, throwable -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(throwable);

                    });

        } else {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void commentTaraweeh(HashMap<String, String> params) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {

            disposable = ApiClient.getInstance()
                    .postCommentTaraweeh(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setCommentRespose(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }

                    }, throwable -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(throwable);

                    });

        } else {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void commentLesson(HashMap<String, String> params) {
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {

            disposable = ApiClient.getInstance()
                    .postCommentLecture(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setCommentRespose(response.body());
                                break;
                            default:
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }

                    }, throwable -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(throwable);

                    });

        } else {
            // As in every request method here, a failed connectivity check only hides the progress
            // shown above.
            getMvpView().hideProgress();
        }
    }
}
