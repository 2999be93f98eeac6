/*
 * Gives one class several unrelated roles, all sharing the two fields `mode` and `data`, whose
 * meaning is fixed by the constructor used. The static helpers load avatars and images through
 * Glide, and only into a live Activity. Instance methods act as a device-provisioned cache, a
 * hashed symbol table, a Bitmap-to-bytes transcoder, a bottom-sheet click action and a binary
 * min-heap. They also launch the picture selector, compress an image and parse constraint states
 * from XML. Each method casts `data` to the type it expects, so an instance must be built with the
 * matching constructor before that method is called, or the cast throws ClassCastException.
 */
package app.media3;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.a0_2;
import com.bumptech.glide.request.RequestOptions;
import com.chat.base.config.ChatConfig;
import com.chat.base.glide.ChooseMimeType;
import com.chat.rtc.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.datamatrix.decoder.d_2;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.xiaomi.push.m0_2;

import transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import callback.UpdateDialogCallback;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import heap.HeapNode;

import constraint.State;
import constraint.StatesStyleable;
import constraint.Variant;

import app.gallery.glide.GalleryCompressCallback;
import app.gallery.glide.GalleryModel;
import app.gallery.glide.GalleryResultCallback;
import app.gallery.glide.GlideConfig;
import app.gallery.glide.GlideImageEngine;
import app.gallery.glide.CircleTransform;
import app.gallery.glide.CompressEngine;
import app.proxy.ProxyBuilder;
import gallery.GalleryUtils;
import imageoptions.ImageOptions;
import options.Options;
import top.zibin.luban.io.a_2;
import viewaction.ViewAction;

public final class MediaUtils implements ResourceTranscoder<Bitmap, byte[]>, ViewAction {
    /**
     * Role depends on the constructor: cached setting value, bucket mask, compression quality,
     * heap size, state-set resource id, or the value handed to the bottom sheet on click.
     */
    public int mode;
    /**
     * Holds the application Context, a String[] table, a CompressFormat, an ArrayList, a d_2
     * array, a HeapNode[], a SparseArray of states or a BottomSheetBehavior, depending on how the
     * instance was built.
     */
    public Object data;

    public MediaUtils() {
    }

    /**
     * The only constructor taking an arbitrary object, so it is how `data` can become a
     * BottomSheetBehavior for onClick, with `mode` as the value passed on.
     */
    public MediaUtils(Object data, int mode) {
        this.data = data;
        this.mode = mode;
    }

    public static MediaUtils instance;

    /**
     * Creates the shared instance on the first call and stores the application context rather than
     * the argument, so no Activity is held; later calls ignore their context argument.
     */
    public static MediaUtils getInstance(Context context) {
        if (MediaUtils.instance == null) {
            MediaUtils.instance = new MediaUtils();
            instance.data = context.getApplicationContext();
        }
        return MediaUtils.instance;
    }


    /**
     * Type 1 resolves a user avatar URL; any other byte builds a group path, e.g. id "42" with
     * type 2 gives baseUrl + "groups/42/avatar".
     */
    public static void loadGroupAvatar(Context context, String id, byte type, String nickName, ImageView imageView) {
        String uri;
        if (type == 1) {
            uri = ChatConfig.getUserAvatarUrl(id);
        } else {
            uri = ChatConfig.baseUrl + "groups/" + id + "/avatar";
        }
        loadImageWithPlaceholder(context, uri, nickName, imageView);
    }

    /**
     * Returns without loading unless the context is an Activity that is not destroyed, since
     * Glide.with on a destroyed Activity is rejected. An empty or null name loads the URI
     * directly; otherwise a GalleryModel carrying both URI and name is loaded as a Drawable. Both
     * paths set ImageOptions.FLAG_OPTION to true and apply the shared GlideConfig options.
     */
    public static void loadImageWithPlaceholder(Context context, String uri, String name, ImageView imageView) {
        if (context == null) return;
        WeakReference<Context> reference = new WeakReference<>(context);
        context = reference.get();
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) return;
        if (TextUtils.isEmpty(name)) {
            Glide.with(context).load(uri).set(ImageOptions.FLAG_OPTION, Boolean.TRUE).apply(GlideConfig.getInstance().getOptions()).into(imageView);
        } else {
            Glide.with(context).as(Drawable.class).load(new GalleryModel(uri, name)).set(ImageOptions.FLAG_OPTION,
                    Boolean.TRUE).apply(GlideConfig.getInstance().getOptions()).into(imageView);
        }

    }

    /**
     * Same Activity guard as the other loaders; decodes as a Bitmap and crops it with
     * CircleTransform before the shared options are applied.
     */
    public static void loadBitmap(Context context, String uri, ImageView imageView) {
        if (context == null) return;
        WeakReference<Context> reference = new WeakReference<>(context);
        context = reference.get();
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) return;
        Glide.with(context).asBitmap().load(uri).transform(new CircleTransform()).apply(GlideConfig.getInstance().getOptions()).into(imageView);
    }

    /**
     * Uses its own RequestOptions instead of the shared ones: default_view_bg serves as both
     * placeholder and error image, and the decode is sized to targetWidth by targetHeight.
     */
    public static void loadImageResized(Context context, ImageView imageView, String uri, int targetWidth, int targetHeight) {
        if (context == null) return;
        WeakReference<Context> reference = new WeakReference<>(context);
        context = reference.get();
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) return;
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.placeholder(R.drawable.default_view_bg)
                .override(targetWidth, targetHeight).error(R.drawable.default_view_bg).diskCacheStrategy(DiskCacheStrategy.b);
        GlideConfig.getInstance();
        Glide.with(context).load(uri).apply(requestOptions).into(imageView);
    }

    /**
     * Plain load with the shared GlideConfig options, under the same live-Activity guard.
     */
    public static void loadImage(Context context, String uri, ImageView imageView) {
        if (context == null) return;
        WeakReference<Context> reference = new WeakReference<>(context);
        context = reference.get();
        if (!(context instanceof Activity)) return;
        Activity activity = (Activity) context;
        if (activity.isDestroyed()) return;
        Glide.with(context).load(uri).apply(GlideConfig.getInstance().getOptions()).into(imageView);
    }


    /**
     * A nonzero `mode` is returned as the cached answer. Otherwise the global DEVICE_PROVISIONED
     * setting is read with default 0 and cached. Because 0 means both "not read" and "not
     * provisioned", a 0 result is re-read on every call. Any exception, such as `data` not being a
     * Context, is swallowed and leaves `mode` unchanged.
     */
    public int getDeviceProvisioned() {
        if (mode != 0) {
            return mode;
        }
        try {
            ContentResolver cr = ((Context) data).getContentResolver();
            mode = Settings.Global.getInt(cr, Settings.Global.DEVICE_PROVISIONED, 0);
        } catch (Exception e) {
        }
        return mode;
    }

    /**
     * Case 4 prepares transcode (JPEG, quality 100), and case 6 prepares compressImage with an
     * empty list. Any other value builds a 4096-slot symbol table. Its mask 4095 is one less than
     * a power of two, so hash & mode always lands in 0..4095.
     */
    public MediaUtils(int initialCapacity) {
        switch (initialCapacity) {
            case 4:
                data = Bitmap.CompressFormat.JPEG;
                mode = 100;
                break;
            case 6:
                data = new ArrayList();
                mode = 0;
                break;
            default:
                mode = 4095;
                data = new String[mode + 1];
                // Both preloads go into empty buckets, and an empty bucket is always filled
                // regardless of the normalize flag. These two strings therefore occupy their slots
                // from the start.
                addSymbol("$ref", 0, 4, 1185263, false);
                addSymbol(JSON.DEFAULT_TYPE_KEY, 0, JSON.DEFAULT_TYPE_KEY.length(), JSON.DEFAULT_TYPE_KEY.hashCode(), /* intern */
                        false);
                break;
        }

    }

    /**
     * Wraps the single block in a one-element array so `data` has the same shape as in the varargs
     * constructor.
     */
    public MediaUtils(int mode, d_2 block) {
        this.mode = mode;
        data = new d_2[]{block};
    }

    /**
     * Keeps the caller's array as `data` together with `mode`.
     */
    public MediaUtils(int mode, d_2... blocks) {
        this.mode = mode;
        this.data = blocks;
    }

    /**
     * Requires the String[] table. The bucket is hash & mode, e.g. hash 0x12345 with mask 4095
     * gives bucket 0x345 = 837. A hit needs the same hash, length and characters, and returns the
     * stored String. A collision returns a fresh, non-interned String and leaves the first
     * occupant in place. An empty bucket stores an interned copy. The hash must equal
     * String.hashCode of those characters, or the hash comparison never matches and every call
     * allocates.
     */
    public String addSymbol(int start, int len, int hash, final char[] buffer) {
        int bucket = hash & mode;
        String sym = ((String[]) data)[bucket];
        if (sym != null) {
            if (hash == sym.hashCode() && len == sym.length()) {
                // Compare
                boolean match = true;
                for (int i = 0; i < len; ++i) {
                    if (buffer[start + i] != sym.charAt(i)) {
                        match = false;
                        break;
                    }
                }
                if (match) {
                    return sym;
                }
            }
            // Collision path: the caller gets a new String each time, and the slot keeps its
            // earlier symbol.
            return new String(buffer, start, len);
        } else {
            sym = new String(buffer, start, len);
            sym = sym.intern();
        }
        ((String[]) data)[bucket] = sym;
        return sym;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Bitmap> toTranscode, Options options) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Requires the case-4 constructor, which makes `data` the format and `mode` the quality
        // (0–100). The bitmap is compressed fully before recycle releases it, so the two calls
        // must stay in this order.
        toTranscode.get().compress((Bitmap.CompressFormat) data, mode, baos);
        toTranscode.recycle();
        return new a0_2(baos.toByteArray());
    }

    @Override
    public boolean onClick(View view) {
        ((BottomSheetBehavior) data).L(mode);
        return true;
    }

    /**
     * A hit is checked in place with startsWith at the offset, with no copy. On a collision, the
     * substring is copied and returned uninterned. With normalize true it replaces the bucket
     * occupant, so the newest symbol wins; with false the older one stays. On an empty bucket, the
     * substring is copied only when len differs from the buffer length, then interned and stored.
     * When len equals the whole length, start is expected to be 0.
     */
    public String addSymbol(String buffer, int start, int len, int hash, boolean normalize) {
        int bucket = hash & mode;
        String sym = ((String[]) data)[bucket];
        if (sym != null) {
            if (hash == sym.hashCode() && len == sym.length() && buffer.startsWith(sym, start)) {
                return sym;
            }

            char[] chars = new char[len];
            buffer.getChars(start, start + len, chars, 0);
            sym = new String(chars);

            if (normalize) {
                ((String[]) data)[bucket] = sym;
            }

            // Returns here, so the interning and final store below are reached only from the
            // empty-bucket branch.
            return sym;
        } else {
            if (len != buffer.length()) {
                char[] chars = new char[len];
                buffer.getChars(start, start + len, chars, 0);
                buffer = new String(chars);
            }


            sym = buffer.intern();

        }
        ((String[]) data)[bucket] = sym;
        return sym;
    }

    /**
     * Treats `data` as a HeapNode[] holding `mode` live entries. Each removal shrinks `mode`, so
     * the loop always ends.
     */
    public void removeMarkedEntries() {
        for (int i = 0; i < mode; ) {
            HeapNode node = ((HeapNode[]) data)[i];
            if (node.marked) {
                // removeAt() might place an different node at position i so we need to perform
                // an additional check on the same index.
                removeAt(i);
            } else {
                ++i;
            }
        }
    }

    /**
     * Removes the node at the given index by moving the last node into its place and
     * bubbling it up or down; out-of-range indexes are ignored.
     */
    public void removeAt(int nodeIndex) {
        if (nodeIndex < 0 || nodeIndex >= mode) {
            return;
        }
        HeapNode[] nodes = ((HeapNode[]) data);
        // The last live node fills the hole and the size drops by one. If nodeIndex was the last
        // slot, the node is moved onto itself and then cleared by the next line, and neither loop
        // runs.
        nodes[nodeIndex] = nodes[--mode];
        nodes[mode] = null; // mark for gc

        // bubble the moved node up while it has lower priority than its parent
        for (int i = nodeIndex, p = (i - 1) / 2; i > 0 && i < mode && nodes[i].priority < nodes[p].priority; i = p, p = (i - 1) / 2) {
            HeapNode temp = nodes[i];
            nodes[i] = nodes[p];
            nodes[p] = temp;
        }

        // now bubble down the updated node
        for (int i = nodeIndex, c = (i * 2) + 1; c < mode && mode > 0; i = c, c = (i * 2) + 1) {
            // target the smaller of the kids when both kids exist
            if (c + 1 < mode && nodes[c + 1].priority < nodes[c].priority) {
                c += 1;
            }

            // now compare parent to smaller of kids.
            if (nodes[i].priority < nodes[c].priority) {
                break;
            }

            HeapNode temp = nodes[i];
            nodes[i] = nodes[c];
            nodes[c] = temp;
        }
    }

    /**
     * Only a true isDisplayCamera touches GalleryUtils, clearing ignoreTakePhoto; false leaves its
     * previous value. ChooseMimeType.all allows images and videos for both the gallery and the
     * camera; every other value restricts both to images. maxSelectNum caps images and videos
     * alike.
     */
    public void openPictureSelector(Activity activity, int maxSelectNum, boolean isDisplayCamera,
                                    ChooseMimeType mimeType, boolean withSelectVideoImage, boolean isOriginal,
                                    GalleryResultCallback callback) {
        if (isDisplayCamera) {
            GalleryUtils.instance.ignoreTakePhoto = false;
        }
        //选择器公用样式
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        //标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);//隐藏取消按钮
        titleBarStyle.setAlbumTitleRelativeLeft(true); //将相册文件夹目录居左显示
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);//相册箭头样式
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow); //标题栏箭头 标题文字与箭头间隔
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);
        selectorStyle.setTitleBarStyle(titleBarStyle);

        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(activity.getColor(R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(activity.getString(R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(activity.getColor(R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(activity.getString(R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(activity.getColor(R.color.ps_color_white));
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        //选择器样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(activity.getColor(R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(activity.getString(R.string.ps_send));
        //adapterPreview
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(activity, 52.0F));
        selectMainStyle.setPreviewSelectText(activity.getString(R.string.ps_select));
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(activity.getColor(R.color.ps_color_white));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(activity, 6.0F));
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(activity.getString(R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(activity.getColor(R.color.ps_color_white));
        selectMainStyle.setMainListBackgroundColor(activity.getColor(R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);
        selectorStyle.setSelectMainStyle(selectMainStyle);

        //activity打开关闭动画效果
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle);

        //是否分批加载 / 数量
        int count = 20;
        boolean isGif = true;
        // The selection result goes to an m0_2 built from this instance, the activity and the
        // callback.
        PictureSelector.create(activity)
                .openGallery(mimeType == ChooseMimeType.all ? SelectMimeType.ofAll() : SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.INSTANCE)
                .isPageStrategy(true, count)
                .setSelectorUIStyle(selectorStyle)
                .setOfAllCameraType(mimeType == ChooseMimeType.all ? SelectMimeType.ofAll() : SelectMimeType.ofImage())
                .setRecyclerAnimationMode(2)
                .isMaxSelectEnabledMask(true)
                .isPreviewVideo(true)
                .setMaxSelectNum(maxSelectNum)
                .setMaxVideoSelectNum(maxSelectNum)
                .setImageSpanCount(3)
                .isWithSelectVideoImage(withSelectVideoImage)
                .isDisplayCamera(isDisplayCamera)//是否可拍照
                .isPreviewImage(true)//是否可预览图片
                .setCompressEngine(new CompressEngine())
                .isOriginalControl(isOriginal)
                .setEditMediaInterceptListener(new UpdateDialogCallback(18))
                .isGif(isGif)
                .forResult(new m0_2(this, activity, callback));
    }

    /**
     * Requires the case-6 constructor, since `data` is cast to ArrayList. The list is cleared and
     * `mode` reset to 0 before each run, so nothing left from an earlier compression carries over.
     */
    public void compressImage(Context context, String imagePath, GalleryCompressCallback callback) {
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(imagePath);
        ((ArrayList<String>) data).clear();
        mode = 0;
        // Configured with a one-element source list and the shared cache path. The listener uses
        // UpdateDialogCallback(19), and the compress listener is an a_2 built from this instance,
        // the list and the callback. Nothing runs until start().
        ProxyBuilder proxyBuilder = new ProxyBuilder(9,
                false);
        proxyBuilder.context = context;
        proxyBuilder.inputList = new ArrayList();
        proxyBuilder.setSourceList(imageList);
        proxyBuilder.cachePath = ChatConfig.cachePath;
        proxyBuilder.listener = new UpdateDialogCallback(19);
        proxyBuilder.compressListener = new a_2(this, imageList, callback, 22);
        proxyBuilder.start();
    }

    /**
     * Sets `mode` to the state-set resource id, or -1 when the styleable attribute at index 0 is
     * absent. The parser is then walked from its current event. Each State is stored by its id,
     * and a duplicate id replaces the earlier one. Each Variant attaches to the most recent State,
     * and variants before any State are dropped. Parsing ends at the closing StateSet tag or at
     * the end of the document. Errors are logged, and the states read so far are kept.
     */
    public MediaUtils(Context context, XmlResourceParser parser) {
        mode = -1;
        data = new SparseArray<State>();
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StatesStyleable.STYLEABLE);
        final int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            // Index 0 of StatesStyleable.STYLEABLE is the only attribute read; all others are
            // ignored.
            if (attr == 0) {
                this.mode = a.getResourceId(attr, this.mode);
            }
        }
        a.recycle();
        try {
            int eventType = parser.getEventType();
            State state = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();
                        switch (tagName) {
                            case "LayoutDescription":
                                break;
                            case "State":
                                state = new State(context, parser);
                                ((SparseArray<State>) data).put(state.id, state);
                                break;
                            case "Variant":
                                Variant variant = new Variant(context, parser);
                                if (state != null) {
                                    state.variants.add(variant);
                                }
                                break;
                            case "StateSet":
                                break;
                            default:
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        String tagName2 = parser.getName();
                        if ("StateSet".equals(tagName2)) {
                            // Returns straight from the constructor, so tags after the closing
                            // StateSet are never read.
                            return;
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            Log.e("ConstraintLayoutStates", "Error parsing XML resource", e);
        } catch (IOException e) {
            Log.e("ConstraintLayoutStates", "Error parsing XML resource", e);
        }
    }

    // Returns the constraint set of the first variant of the state that matches an unspecified
    // (-1) width and height, or the state's default; -1 when nothing applies.
    public int findStateIndex(int viewWidth) {
        // Variants are always tested with -1 for both dimensions, so viewWidth only chooses which
        // state is examined.
        float width = -1;
        SparseArray<State> states = ((SparseArray<State>) data);
        // For -1, the first stored state by key order is used. Here a state with no matching
        // variant yields -1, not its defaultId.
        if (-1 == viewWidth) {
            State defaultState = null;
            if (viewWidth == -1) {
                defaultState = states.valueAt(0);
            } else {
                defaultState = states.get(-1);
            }
            if (defaultState == null) {
                return -1;
            }
            int match = -1;

            for (int i = 0; i < defaultState.variants.size(); i++) {

                Variant v = defaultState.variants.get(i);
                if (v.matches(width, width)) {
                    match = i;
                    break;
                }
            }
            if (-1 == match) {
                return -1;
            }
            if (match == -1) {
                return defaultState.defaultId;
            } else {
                return defaultState.variants.get(match).constraintSetId;
            }
        } else {
            // Any other value is taken as a state id. An unknown id gives -1, and a known state
            // with no matching variant falls back to its defaultId.
            State screenLayout = states.get(viewWidth);
            if (screenLayout == null) {
                return -1;
            }
            int match = -1;
            for (int i = 0; i < screenLayout.variants.size(); i++) {
                Variant v = screenLayout.variants.get(i);
                if (v.matches(width, width)) {
                    match = i;
                    break;
                }
            }
            if (match == -1) {
                return screenLayout.defaultId;
            } else {
                return screenLayout.variants.get(match).constraintSetId;
            }
        }
    }


}
