package sensitive;

import com.chat.uikit.enity.SensitiveWords;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** Sensitive-word list newer than the given version (0 = the whole list). */
public interface SensitiveWordsService {
    @GET("message/prohibit_words/sync")
    Observable<SensitiveWords> getSensitiveWords(@Query("version") long version);
}
