/*
 * Gives the REST models one shared OkHttpClient, Gson and main-thread Handler. createService
 * builds a Retrofit service whose methods return Observables, and the adapter here runs each call
 * synchronously on subscription. request subscribes on the io scheduler and posts success or
 * failure back to the main thread. Failures carry the HTTP status and the server's msg field, or
 * code 0 and the exception message for errors that are not HTTP errors.
 */
package com.chat.base.base;

import android.os.Handler;
import android.os.Looper;

import com.chat.base.config.ChatConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Base of the REST models: builds Retrofit services on ChatConfig.baseUrl (JSON bodies, Observable
 * results) and runs requests off the main thread, reporting back on it.
 */
public class WKBaseModel {
    public interface IRequestResultListener<T> {
        void onSuccess(T result);

        void onFail(int code, String msg);
    }

    static final Gson gson = new Gson();
    /** Sends the signed-in user's token with every request, as the server expects. */
    static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("token", ChatConfig.getToken()).build()))
            .build();
    /**
     * Both success and failure are posted here, so listeners always run on the main thread.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Each call builds a new Retrofit that reads ChatConfig.baseUrl at that moment, so a changed
     * base url affects only services created afterwards.
     */
    public static <T> T createService(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(ChatConfig.baseUrl)
                .client(client)
                .addConverterFactory(new JsonConverters())
                .addCallAdapterFactory(new ObservableAdapters())
                .build()
                .create(service);
    }

    public <T> void request(Observable<T> observable, IRequestResultListener<? super T> listener) {
        observable.subscribeOn(Schedulers.io()).subscribe(
                result -> mainHandler.post(() -> listener.onSuccess(result)),
                error -> {
                    // Failures that are not HTTP errors, such as a network error or the empty-body
                    // IOException below, report code 0.
                    int code = error instanceof HttpException ? ((HttpException) error).code() : 0;
                    // String.valueOf turns a null exception message into the text "null".
                    String msg = error instanceof HttpException ? serverMsg((HttpException) error) : String.valueOf(error.getMessage());
                    mainHandler.post(() -> listener.onFail(code, msg));
                });
    }

    /** The server's {status, msg} error text, or the HTTP status line without one. */
    static String serverMsg(HttpException error) {
        // A missing error body or one that is not JSON throws a RuntimeException, which is caught
        // below. A body of {"status":400,"msg":"bad"} yields "bad".
        try (ResponseBody body = error.response().errorBody()) {
            JsonObject json = gson.fromJson(body.charStream(), JsonObject.class);
            if (json != null && json.has("msg")) {
                return json.get("msg").getAsString();
            }
        } catch (RuntimeException notJson) {
            // no JSON error body: fall back to the status line
        }
        return String.valueOf(error.getMessage());
    }

    /** Same as request: the listener gets the result, or the error code and message. */
    public <T> void requestAndErrorBack(Observable<T> observable, IRequestResultListener<? super T> listener) {
        request(observable, listener);
    }

    static final class JsonConverters extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                // The body is closed after parsing, even if Gson throws.
                try (ResponseBody b = body) {
                    return gson.fromJson(b.charStream(), type);
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                Annotation[] methodAnnotations, Retrofit retrofit) {
            // Every request body is serialized to JSON, whatever its declared type.
            return value -> RequestBody.create(gson.toJson(value), MediaType.get("application/json; charset=UTF-8"));
        }
    }

    static final class ObservableAdapters extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit look for another adapter, and a raw Observable without
            // a type argument is rejected here.
            if (getRawType(returnType) != Observable.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            // For Observable<? extends Foo> this gives Foo, the type the converter parses.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Observable<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public Observable<Object> adapt(Call<Object> call) {
                    return Observable.fromCallable(() -> {
                        // Cloning gives each subscription its own call, since a Retrofit Call can
                        // execute only once. execute blocks, which is why request subscribes on
                        // io.
                        Response<Object> response = call.clone().execute();
                        // Responses outside 2xx become an HttpException, which request turns into
                        // the status code and the server message.
                        if (!response.isSuccessful()) {
                            throw new HttpException(response);
                        }
                        if (response.body() == null) {
                            throw new IOException("empty body");
                        }
                        return response.body();
                    });
                }
            };
        }
    }
}
