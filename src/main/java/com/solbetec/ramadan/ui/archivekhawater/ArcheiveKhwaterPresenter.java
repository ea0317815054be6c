/*
 * Fetches the archive video list for the attached view and relays search text to it.
 * getKhawaterByDay shows progress and checks connectivity. It then runs the request on an IO
 * thread and handles the outcome on the main thread, hiding progress on both success and error.
 * The latest subscription is kept in disposable so onStop can cancel it.
 */
package com.solbetec.ramadan.ui.archivekhawater;

import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.HashMap;

public class ArcheiveKhwaterPresenter<V extends ArcheiveKhwaterMvpView> extends BasePresenter<V> implements ArcheiveKhwaterMvpPresenter<V> {
    /**
     * Subscription of the most recent request, which onStop disposes; it is null until the first
     * request.
     */
    Disposable disposable;

    public ArcheiveKhwaterPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public java.lang.String getLanguage() {
        return getDataManager().getLanguage();
    }

    @Override
    public void onStop() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void getKhawaterByDay(HashMap<String, String> map) {
        getMvpView().showProgress();
        // Without a connection nothing is requested and the progress is hidden again.
        if (getMvpView().checkInternet()) {
            disposable = ApiClient.getInstance().getArcheivekhawatirVideoByday(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                getMvpView().hideProgress();

                                // Only 200, 201 and 202 pass the body to the view. Every other
                                // status, listed or not, only hides progress.
                                switch (response.code()) {
                                    case HttpURLConnection.HTTP_OK:
                                    case HttpURLConnection.HTTP_CREATED:
                                    case HttpURLConnection.HTTP_ACCEPTED:
                                        getMvpView().setKhawaterResponse(response.body());
                                        break;
                                    case HttpURLConnection.HTTP_BAD_REQUEST:
                                        break;
                                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                                        break;
                                    case HttpURLConnection.HTTP_FORBIDDEN:
                                        break;
                                    case HttpURLConnection.HTTP_NOT_FOUND:
                                        break;
                                    case HttpURLConnection.HTTP_INTERNAL_ERROR:
                                        break;
                                }
                            },
                            e -> {
                                getMvpView().hideProgress();

                                // Network errors end here, and so do exceptions thrown in the
                                // success handler.
                                getMvpView().onResponseFailure(e);

                            });

        } else {
            getMvpView().hideProgress();
        }
    }

    @Override
    public void filterList(String text) {
        // Filtering happens in the view, which holds the fetched list; the presenter only relays
        // the text.
        getMvpView().filter(text);
    }
}
