/*
 * Loads contact details and submits contact requests for a ContactUsMvpView. ApiClient calls run
 * on the io scheduler and their results are delivered on the Android main thread. Each request
 * shows progress, checks connectivity through the view, and hides progress on every path before it
 * reports a body or a failure. The form-type list comes at once from a string-array resource. Both
 * requests store their subscription in one field, so onStop disposes whichever request started
 * last.
 */
package com.solbetec.ramadan.ui.main.contactUs;

import com.solbetec.ramadan.R;
import com.solbetec.ramadan.data.DataManager;
import com.solbetec.ramadan.network.ApiClient;
import com.solbetec.ramadan.ui.base.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.HttpException;

public class ContactUsPresenter<V extends ContactUsMvpView> extends BasePresenter<V> implements ContactUsMvpPresenter<V> {


    /**
     * Overwritten by each request; onStop disposes the one it holds at that moment.
     */
    Disposable disposable;

    public ContactUsPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public String getLanguage() {
        return getDataManager().getLanguage();
    }


    @Override
    public void onStop() {
        // Null until a request has been made while a network was available.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void getContactUs() {
        // Progress is shown before the connectivity check; with no network it is hidden again and
        // the view is told of the failure.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // The stream emits the whole HTTP response, so error codes arrive in the success
            // callback and are sorted by the switch; transport errors go to the throwable
            // callback.
            disposable = ApiClient.getInstance().getContactUs()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        // Only 200 to 202 reach the view; other codes are reported as failures.
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                getMvpView().setContactUsResponse(response.body());
                                break;
                            default:
                                // The HttpException carries the response, so a view could read its
                                // code; the fragment only shows a toast.
                                getMvpView().onResponseFailure(new HttpException(response));
                                break;
                        }
                    }, throwable -> {
                        getMvpView().hideProgress();
                        getMvpView().onResponseFailure(throwable);

                    });
        } else {
            getMvpView().hideProgress();
            // A new ConnectException marks the offline case, so it goes down the same failure path
            // as network errors.
            getMvpView().onResponseFailure(new ConnectException());
        }
    }

    @Override
    public void getSpinner() {
        // Reads R.array.array through the view's Context, so the view must be attached and its
        // Activity present.
        String[] formTypes = getMvpView().getcontext().getResources().getStringArray(R.array.array);
        ArrayList<String> mArrayList = new ArrayList<>();
        mArrayList.clear();
        // Entries are copied in resource order, so spinner position i matches formTypes[i].
        for (int i = 0; i < formTypes.length; i++) {
            mArrayList.add(formTypes[i]);
        }
        getMvpView().setSpinner(mArrayList);
    }

    @Override
    public void setUserRequest(HashMap<String , String> mHashMap) {
        // Same flow as getContactUs(), no network included.
        getMvpView().showProgress();
        if (getMvpView().checkInternet()) {
            // The map is posted exactly as sumbit built it; its keys are not checked here.
            disposable = ApiClient.getInstance().PostUserRequest(mHashMap)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                    .subscribe(response -> {
                        getMvpView().hideProgress();
                        switch (response.code()) {
                            case HttpURLConnection.HTTP_OK:
                            case HttpURLConnection.HTTP_CREATED:
                            case HttpURLConnection.HTTP_ACCEPTED:
                                // The body is passed on unchanged; the fragment checks its status
                                // before clearing the form.
                                getMvpView().setUserResponse(response.body());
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
            getMvpView().onResponseFailure(new ConnectException());
        }
    }
}
