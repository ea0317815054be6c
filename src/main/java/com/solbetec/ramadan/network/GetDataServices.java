/*
 * Declares the backend endpoints as Retrofit-annotated methods, with each relative path joined to
 * the base URL that ApiClient configures. Calls without parameters use GET, while list, comment,
 * like and save calls use POST with a string map sent as a JSON object body. Every method returns
 * an RxJava Observable of a Retrofit Response, typed with the model class that Gson fills from the
 * reply. The one exception is downloadDocument, which returns the raw body and takes its address
 * at call time.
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

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface GetDataServices {

    /**
     * Annotation paths have no leading slash, so they resolve under the last path segment of the
     * base URL. A leading slash would drop that path and resolve from the host root.
     */
    @GET("GetPrayerSchedule")
    Observable<Response<PrayerScheduleResponsee>> getPrayerSchedule();

    /**
     * Gson writes the map as a flat JSON object of string values. An empty map sends {}, and a
     * null map makes Retrofit throw instead of sending a request.
     */
    @POST("GetAllVideo")
    Observable<Response<VedioResponse>> getVideo(@Body HashMap<String ,String > params);

    @GET("GetManageFile")
    Observable<Response<ManageFileResponse>> getManageFile();

    @GET("NewGetManageFile")
    Observable<Response<ManageFileResponse>> getNewManageFile();

    @GET("GetDailyCompetition")
    Observable<Response<DailyCompetitionResponse>> getDailyCompetition();

    /**
     * Parsed into the same model as getDailyCompetition, so both endpoints are read as the same
     * JSON shape.
     */
    @GET("GetDailyCompetitionBrainTest")
    Observable<Response<DailyCompetitionResponse>> information();

    @POST ("NewGetTaraweehArchive")
    Observable<Response<VedioResponse>> getTaraweehArchive( @Body HashMap<String ,String > params);

    /**
     * Each Archive path pairs with a current-list endpoint that has the same body and response
     * type, and ApiClient exposes the two through separate methods.
     */
    @POST ("ArchiveGetTaraweehArchive")
    Observable<Response<VedioResponse>> getArchiveTaraweehArchive( @Body HashMap<String ,String > params);

    @POST("NewGetwaqafatVideo")
    Observable<Response<VedioResponse>> getWaqafat(@Body HashMap<String ,String > params);

    @POST("NewGetwalquranVideo")
    Observable<Response<VedioResponse>> getQuranRamadan(@Body HashMap<String ,String > params);

    @POST("NewGetMursaleenVideo")
    Observable<Response<VedioResponse>> getMorsaleen(@Body HashMap<String ,String > params);

    @GET
    Observable<Response<ResponseBody>> downloadDocument(@Url String fileUrl);

    @POST("NewGetLectures")
    Observable<Response<VedioResponse>> getLectures(@Body HashMap<String ,String > params);

    @POST("ArchiveGetLectures")
    Observable<Response<VedioResponse>> getArchiveLectures(@Body HashMap<String ,String > params);

    @POST("GetAllNews")
    Observable<Response<NewsTokenResponse>> getNews(@Body HashMap<String ,String > params);

    /**
     * The comment and like endpoints for news, taraweeh archive, lectures and videos all parse
     * into CommentNewsResponse, as does SaveUserRequest below.
     */
    @POST("SaveNewsComment")
    Observable<Response<CommentNewsResponse>> postCommentNews(@Body HashMap<String ,String > params);

    @POST("SaveNewsLike")
    Observable<Response<CommentNewsResponse>> postLikeNews(@Body HashMap<String ,String > params);

    @POST("SaveTaraweehArchiveComment")
    Observable<Response<CommentNewsResponse>> postCommentTaraweeh(@Body HashMap<String ,String > params);

    @POST("SaveTaraweehArchiveLike")
    Observable<Response<CommentNewsResponse>> postLikeTaraweeh(@Body HashMap<String ,String > params);

    @POST("SaveLecturerComment")
    Observable<Response<CommentNewsResponse>> postCommentLecture(@Body HashMap<String ,String > params);

    @POST("SaveLecturerLike")
    Observable<Response<CommentNewsResponse>> postLikeLesson(@Body HashMap<String ,String > params);

    @POST("SaveVideoComment")
    Observable<Response<CommentNewsResponse>> postCommentVedio(@Body HashMap<String ,String > params);

    @POST("SaveVideoLike")
    Observable<Response<CommentNewsResponse>> postLikeVedio(@Body HashMap<String ,String > params);

    @GET("GetContactUs")
    Observable<Response<ContactUsResponse>> getContactUs();

    @GET("GetAllQuaranVoice")
    Observable<Response<VoiceResponse>> getVoices();

    @POST("SaveCompetitor")
    Observable<Response<SaveeCompetitionResponse>> saveCompetition(@Body HashMap<String ,String > params);

    @POST("SaveCompetitorBrainTest")
    Observable<Response<SaveeCompetitionResponse>> saveInformation(@Body HashMap<String ,String > params);

    @POST("NewGetfalashatVideo")
    Observable<Response<VedioResponse>> getFlashatVedioByDay(@Body HashMap<String ,String > params);

    @POST("ArchiveGetfalashatVideo")
    Observable<Response<VedioResponse>> getArchiveFlashatVedioByDay(@Body HashMap<String ,String > params);

    @POST("NewGetkhawatirVideo")
    Observable<Response<VedioResponse>> getkhawatirVideoByday(@Body HashMap<String ,String > params);

    @POST("ArchiveGetkhawatirVideo")
    Observable<Response<VedioResponse>> getArchivekhawatirVideoByday(@Body HashMap<String ,String > params);

    @POST("SaveUserRequest")
    Observable<Response<CommentNewsResponse>> postUserRequest(@Body HashMap<String ,String > params);

    @POST("ArchiveGetAllNews")
    Observable<Response<NewsTokenResponse>> getArchiveNews(@Body HashMap<String ,String > params);


}
