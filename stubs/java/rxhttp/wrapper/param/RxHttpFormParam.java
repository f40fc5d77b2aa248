// Stand-in for RxHttp's generated rxhttp.wrapper.param.RxHttpFormParam (the library cannot be had here).
package rxhttp.wrapper.param;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import com.ellevan.ponovel.net.parser.ResponseParser;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.parse.AbstractParser;

/**
 * A form POST (multipart once a file is added). Each as...() gives an Observable that sends it on
 * Schedulers.io() when subscribed; an answer outside 2xx ends in HttpStatusCodeException.
 */
public class RxHttpFormParam {
    private final String url;
    private final List<String> names = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    private final List<String> fileNames = new ArrayList<>();
    private final List<File> files = new ArrayList<>();

    RxHttpFormParam(String url) {
        this.url = url;
    }

    /** The value goes out as its text; null as an empty value. */
    public RxHttpFormParam add(String key, Object value) {
        names.add(key);
        values.add(value == null ? "" : String.valueOf(value));
        return this;
    }

    public RxHttpFormParam addFile(String key, List<? extends File> fileList) {
        for (File file : fileList) {
            fileNames.add(key);
            files.add(file);
        }
        return this;
    }

    /** Nothing is cached here, so every mode reads the network. */
    public RxHttpFormParam setCacheMode(CacheMode cacheMode) {
        return this;
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new ResponseParser<T>(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(new ResponseParser<List<T>>(ParameterizedTypeImpl.get(List.class, type)));
    }

    public Observable<String> asString() {
        return asParser(new AbstractParser<String>(String.class) {
            @Override
            public String onParse(Response response) throws IOException {
                return response.body().string();
            }
        });
    }

    private <T> Observable<T> asParser(AbstractParser<T> parser) {
        return Observable.<T>create(emitter -> {
            Call call = RxHttp.client.newCall(
                    new Request.Builder().url(RxHttp.resolve(url)).post(body()).build());
            emitter.setCancellable(call::cancel);
            T result;
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new HttpStatusCodeException(response);
                }
                result = parser.onParse(response);
            } catch (Exception e) {
                emitter.tryOnError(e);
                return;
            }
            emitter.onNext(result);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    private RequestBody body() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < names.size(); i++) {
                form.add(names.get(i), values.get(i));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < names.size(); i++) {
            multipart.addFormDataPart(names.get(i), values.get(i));
        }
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            multipart.addFormDataPart(fileNames.get(i), file.getName(), RequestBody.create(
                    MediaType.get(mime == null ? "application/octet-stream" : mime), file));
        }
        return multipart.build();
    }
}
