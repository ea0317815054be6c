/*
 * Wraps one Retrofit-generated GetDataServices proxy in a lazily created singleton, so the app
 * shares a single configured HTTP client. The private constructor builds an OkHttp client with
 * 60-second timeouts, a lenient Gson converter and an RxJava 2 call adapter. It then asks Retrofit
 * to implement the endpoint interface. Every public method after that passes its arguments to the
 * matching proxy method and returns the Observable unchanged. Callers get the object through
 * getInstance, and no request is sent until they subscribe to the returned Observable.
 */
package com.solbetec.ramadan.network;

import com.solbetec.ramadan.model.CommentNewsResponse;
import com.solbetec.ramadan.model.ContactUsResponse;
import com.solbetec.ramadan.model.DailyCompetitionResponse;
import com.solbetec.ramadan.model.ManageFileResponse;
import com.solbetec.ramadan.model.NewsTokenResponse;
import com.solbetec.ramadan.model.PrayerScheduleResponsee;
import com.solbetec.ramadan.model.SaveeCompetitionResponse;
import com.solbetec.ramadan.model.VedioResponse;
import com.solbetec.ramadan.model.VoiceResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Read once when the class loads, so changing the ramadan.api.url system property later has no
     * effect. Retrofit rejects a base URL that does not end in a slash, and each relative path in
     * GetDataServices, such as GetPrayerSchedule, is resolved against it.
     */
    private static final String BASE_URL = System.getProperty("ramadan.api.url", "https://mobile-api.example/api/MobileAPI/");

    /**
     * Holds the single instance and stays null until the first getInstance call.
     */
    private static ApiClient apiClient = null;

    /**
     * Proxy that Retrofit builds from the annotations in GetDataServices; it is set once in the
     * constructor and used by every forwarding method.
     */
    private GetDataServices myAppService;

    public static ApiClient getInstance() {


        // The first call creates the client and builds the Retrofit proxy. Later calls return the
        // same object, so the OkHttp connection pool and the Gson setup are shared.
        if (apiClient == null) {
            apiClient = new ApiClient();
        }


        return apiClient;
    }

    private ApiClient() {


        // If connecting or reading stalls for more than 60 seconds, the Observable ends with an
        // error instead of emitting a Response.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        // Lenient mode lets Gson parse JSON that a strict reader would reject, such as unquoted
        // names or single-quoted strings.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory
                        .createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();


        myAppService = retrofit.create(GetDataServices.class);
    }


    /**
     * Because each method returns Response<T>, a non-2xx status arrives through onNext with
     * isSuccessful false and a null body. Only transport or conversion failures arrive through
     * onError.
     */
    public Observable<Response<PrayerScheduleResponsee>> getPrayerSchedule() {
        return myAppService.getPrayerSchedule();
    }

    public Observable<Response<VedioResponse>> getVideo(HashMap<String , String > params) {
        return myAppService.getVideo(params);
    }

    public Observable<Response<ManageFileResponse>> getManageFile() {
        return myAppService.getManageFile();
    }

    public Observable<Response<ManageFileResponse>> getNewManageFile() {
        return myAppService.getNewManageFile();
    }
    public Observable<Response<DailyCompetitionResponse>> getDailyCompetition() {
        return myAppService.getDailyCompetition();
    }

    public Observable<Response<DailyCompetitionResponse>> information() {
        return myAppService.information();
    }

    public Observable<Response<VedioResponse>> getTaraweehArchive(HashMap<String , String > params) {
        return myAppService.getTaraweehArchive(params);
    }

    public Observable<Response<VedioResponse>> getArcheiveTaraweehArchive(HashMap<String , String > params) {
        return myAppService.getArchiveTaraweehArchive(params);
    }

    public Observable<Response<VedioResponse>> getWaqafat(HashMap<String , String > params) {
        return myAppService.getWaqafat(params);
    }
    public Observable<Response<VedioResponse>> getQuranRamadan(HashMap<String , String > params) {
        return myAppService.getQuranRamadan(params);
    }
    public Observable<Response<VedioResponse>> getMorsaleen(HashMap<String , String > params) {
        return myAppService.getMorsaleen(params);
    }

    /**
     * The response is raw bytes with no Gson conversion; fileUrl may be absolute or relative to
     * the base URL.
     */
    public Observable<Response<ResponseBody>> downloadDocument(String  fileUrl) {
        return myAppService.downloadDocument(fileUrl);
    }
    public Observable<Response<VedioResponse>> getLectures(HashMap<String , String > params) {
        return myAppService.getLectures(params);
    }

    public Observable<Response<VedioResponse>> getArcheiveLectures(HashMap<String , String > params) {
        return myAppService.getArchiveLectures(params);
    }

    public Observable<Response<NewsTokenResponse>> getNews(HashMap<String , String > params) {
        return myAppService.getNews(params);
    }

    public Observable<Response<CommentNewsResponse>> postCommentNews(HashMap<String , String > params) {
        return myAppService.postCommentNews(params);
    }

    public Observable<Response<CommentNewsResponse>> postLikeNews(HashMap<String , String > params) {
        return myAppService.postLikeNews(params);
    }

    public Observable<Response<CommentNewsResponse>> postCommentTaraweeh(HashMap<String , String > params) {
        return myAppService.postCommentTaraweeh(params);
    }

    public Observable<Response<CommentNewsResponse>> postLikeTaraweeh(HashMap<String , String > params) {
        return myAppService.postLikeTaraweeh(params);
    }

    public Observable<Response<CommentNewsResponse>>  postCommentLecture(HashMap<String , String > params) {
        return myAppService.postCommentLecture(params);
    }

    public Observable<Response<CommentNewsResponse>>  postLikeLecture(HashMap<String , String > params) {
        // Forwards to postLikeLesson, which posts to SaveLecturerLike.
        return myAppService.postLikeLesson(params);
    }

    public Observable<Response<CommentNewsResponse>> postCommentVedio(HashMap<String , String > params) {
        return myAppService.postCommentVedio(params);
    }

    public Observable<Response<CommentNewsResponse>> postLikeVedio(HashMap<String , String > params) {
        return myAppService.postLikeVedio(params);
    }

    public Observable<Response<ContactUsResponse>> getContactUs() {
        return myAppService.getContactUs();
    }

    public Observable<Response<VoiceResponse>> getVoices() {
        return myAppService.getVoices();
    }

    public Observable<Response<SaveeCompetitionResponse>> saveCompetition(HashMap<String , String > params){
        return myAppService.saveCompetition(params);
    }
    public Observable<Response<SaveeCompetitionResponse>> saveInformation(HashMap<String , String > params){
        return myAppService.saveInformation(params);
    }

    public Observable<Response<VedioResponse>> getFlashatVedioByDay(HashMap<String , String > params) {
        return myAppService.getFlashatVedioByDay(params);
    }

    public Observable<Response<VedioResponse>> getArchiveFlashatVedioByDay(HashMap<String , String > params) {
        return myAppService.getArchiveFlashatVedioByDay(params);
    }

    public Observable<Response<VedioResponse>> getkhawatirVideoByday(HashMap<String , String > params) {
        return myAppService.getkhawatirVideoByday(params);
    }

    public Observable<Response<VedioResponse>> getArcheivekhawatirVideoByday(HashMap<String , String > params) {
        return myAppService.getArchivekhawatirVideoByday(params);
    }

    public Observable<Response<CommentNewsResponse>> PostUserRequest(HashMap<String , String > params){
        return myAppService.postUserRequest(params);
    }
    public Observable<Response<NewsTokenResponse>> getArchiveNews(HashMap<String , String > params) {
        return myAppService.getArchiveNews(params);
    }

}
