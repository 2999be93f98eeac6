/*
 * Implements many single-method media and list interfaces in one class, where kind picks a variant
 * for the methods that have more than one. Most methods forward to one static helper regardless of
 * kind; only evaluate, getConstructor and apply switch on it. An instance fits only the interface
 * its kind was chosen for. For example, apply with kind 6 expects a Label and returns its bundle,
 * while an unlisted kind falls to Mp4Extractor.a and casts its argument to Track.
 */
package app.dispatch2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.common.DebugViewProvider;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import app.adapterlisteners.ItemChildClickListener;
import app.api.FriendApi;
import app.api.FriendModel;
import app.callback.CallbackRouter;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.NewFriendEntity;
import com.funny.chat.R;
import com.google.common.base.q_2;

import java.lang.reflect.Constructor;
import java.util.List;

public final class MultiTypeDispatcher implements ItemChildClickListener, DebugViewProvider, q_2, ListenerSet.Event, CacheKeyFactory, ListenerSet.IterationFinishedEvent, BitmapFactoryImageDecoder.BitmapDecoder, ChunkExtractor.Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, Id3Decoder.FramePredicate {
    /**
     * Fixed at construction; it is read only by evaluate, getConstructor and apply.
     */
    public final int kind;

    public MultiTypeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // app.adapterlisteners.ItemChildClickListener
    public void onItemChildClick(com.chad.library.adapter.base.j_2 adapter, View view, int i) {
        NewFriendEntity newFriendEntity = (NewFriendEntity) adapter.getItem(i);
        if (newFriendEntity == null || view.getId() != R.id.agreeBtn) {
            return;
        }
        WKBaseModel model = FriendModel.instance;
        String token = newFriendEntity.token;
        ApplyResultCallback resultCallback = new ApplyResultCallback(newFriendEntity, adapter, i, 0);
        JSONObject body = com.canhub.cropper.c_2.f("token", token);
        model.request(WKBaseModel.createService(FriendApi.class).acceptFriend(body), new CallbackRouter(resultCallback, 6));
    }

    @Override // androidx.media3.datasource.cache.CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.b(dataSpec);
    }

    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override // androidx.media3.exoplayer.image.BitmapFactoryImageDecoder.BitmapDecoder
    public Bitmap decode(byte[] bArr, int i) {
        return BitmapFactoryImageDecoder.Factory.a(i, bArr);
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        switch (kind) {
            case 27:
                return Id3Decoder.a(i, i2, i3, i4, i5);
            default:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
        }
    }

    @Override // androidx.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public Constructor getConstructor() {
        switch (kind) {
            case 25:
                return DefaultExtractorsFactory.b();
            default:
                return DefaultExtractorsFactory.c();
        }
    }

    @Override // androidx.media3.common.DebugViewProvider
    public SurfaceView getDebugPreviewSurfaceView(int i, int i2) {
        return DebugViewProvider.a(i, i2);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.n0((AnalyticsListener) obj, flagSet);
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 5:
                return Label.fromBundle((Bundle) obj);
            case 6:
                return ((Label) obj).toBundle();
            case 7:
                return ((StreamKey) obj).toBundle();
            case 8:
                return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 9:
                return StreamKey.fromBundle((Bundle) obj);
            case 10:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 12:
                return Timeline.Window.fromBundle((Bundle) obj);
            case 13:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 14:
                return Format.fromBundle((Bundle) obj);
            case 15:
                return ((TrackSelectionOverride) obj).toBundle();
            case 16:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 17:
                return ((Tracks.Group) obj).toBundle();
            case 18:
                return Tracks.Group.fromBundle((Bundle) obj);
            case 19:
                return Cue.fromBundle((Bundle) obj);
            case 20:
                return ((Cue) obj).toBinderBasedBundle();
            default:
                return Mp4Extractor.a((Track) obj);
        }
    }
}
