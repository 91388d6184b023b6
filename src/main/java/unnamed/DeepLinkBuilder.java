/*
 * Holds five untyped slots whose meaning depends on which constructor ran, and each constructor
 * sets kind. The no-argument constructor makes it an HTTP request builder: url, method, header and
 * tag fill the slots, and build snapshots them into a PinVerifyBinding. The NavigationController
 * constructor makes it a deep-link builder, whose createDeepLink and validateDestinations search
 * the graph in fourth with findDestination. Other constructors make it a view binding read through
 * getRoot, a saved-state map updated by set, or a lazily resolved ViewModel returned by getValue.
 * Each method casts the slots to the types its own constructor stored.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DeepLinkBuilder implements RootBinding, LazyValue {
    /**
     * Only getRoot reads this field: kind 2 returns first as a MaterialCardView, and any other
     * value returns it as a ConstraintLayout.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    /**
     * View-binding mode: the caller supplies kind, first is the root view that getRoot returns,
     * and the remaining views sit in second to fifth.
     */
    public DeepLinkBuilder(ViewGroup viewGroup, View view, View view2, TextView textView, View view3, int i) {
        this.kind = i;
        this.first = viewGroup;
        this.second = view;
        this.third = view2;
        this.fourth = textView;
        this.fifth = view3;
    }

    /**
     * Fills second to fifth with ChannelTask objects numbered 0 to 3, each given this builder, and
     * keeps the channel in first.
     */
    public DeepLinkBuilder(io.netty.channel.a channel) {
        this.kind = 0;
        this.second = new ChannelTask(this, 0);
        this.third = new ChannelTask(this, 1);
        this.fourth = new ChannelTask(this, 2);
        this.fifth = new ChannelTask(this, 3);
        this.first = channel;
    }

    /**
     * Copies each of the bundle's five fields through ListHelpers.wrap into the matching slot.
     */
    public DeepLinkBuilder(ComponentBundle url) {
        this.kind = 1;
        this.first = ListHelpers.wrap(url.first);
        this.second = ListHelpers.wrap(url.second);
        this.third = ListHelpers.wrap(url.third);
        this.fourth = ListHelpers.wrap(url.fourth);
        this.fifth = ListHelpers.wrap(url.fifth);
    }

    /**
     * Saved-state mode: first is a copy of the initial values, so later changes to the caller's
     * map do not reach it. third and fourth start empty and map keys to the observable holders
     * that set keeps in step.
     */
    public DeepLinkBuilder(Map tags) {
        this.kind = 6;
        // A null map fails here with NullPointerException before anything is copied.
        tags.getClass();
        this.first = new LinkedHashMap(tags);
        this.second = new LinkedHashMap();
        this.third = new LinkedHashMap();
        this.fourth = new LinkedHashMap();
        this.fifth = new CaseCallback(3, this);
    }

    /**
     * Deep-link mode: first is the context, second the loader used to name destinations in error
     * messages, third the intent, fourth the navigation graph, and fifth the list of destination
     * entries, which starts empty.
     */
    public DeepLinkBuilder(NavigationController navController) {
        this.kind = 4;
        Context context = navController.context;
        this.first = context;
        AssetCertificateLoader assetCertificateLoader = new AssetCertificateLoader(context, false);
        this.second = assetCertificateLoader;
        LazySequence activities = CollectionUtils.transform(CollectionUtils.iterate(context, new IndexedLambda(26)), new IndexedLambda(27));
        IteratorHelper iteration = new IteratorHelper(activities);
        // Uses the first Activity found by walking the context. Without one it falls back to the
        // package's launch intent, and then to an empty Intent if the package has none.
        Activity activity = iteration.hasNext() ? (Activity) iteration.next() : null;
        if (activity != null) {
            this.third = new Intent(context, activity.getClass());
        } else {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launchIntent == null) {
                launchIntent = new Intent();
            }
            this.third = launchIntent;
        }
        Intent intent = (Intent) this.third;
        intent.addFlags(268468224);
        this.third = intent;
        this.fifth = new ArrayList();
        this.fourth = navController.graphSource.getGraph();
    }

    /**
     * Sets only kind: the flag is not stored and every slot stays null.
     */
    public DeepLinkBuilder(boolean suppressLayoutCall) {
        this.kind = 5;
    }

    /**
     * Lazy ViewModel mode: the class and three producers are stored, and fifth stays null until
     * getValue caches the resolved instance there.
     */
    public DeepLinkBuilder(ClassReference viewModelClass, ValueProducer storeProducer, ValueProducer factoryProducer, ValueProducer extrasProducer) {
        this.kind = 7;
        this.first = viewModelClass;
        this.second = storeProducer;
        this.third = factoryProducer;
        this.fourth = extrasProducer;
    }

    /**
     * Request-builder mode: the method defaults to GET, third holds the mutable headers and fifth
     * the tag map. first (the url) and fourth (the body) start null.
     */
    public DeepLinkBuilder() {
        this.kind = 5;
        this.fifth = new LinkedHashMap();
        this.second = "GET";
        this.third = new HeadersBuilder(8);
    }

    /**
     * Appends a TypedEntry pairing the serializer with its class to the ArrayList expected in
     * second.
     */
    public final void addSerializer(ValueSerializer jsonSerializer, Class type) {
        ((ArrayList) this.second).add(new TypedEntry(jsonSerializer, type));
    }

    /**
     * Appends a TypedEntry pairing the factory with its class to the ArrayList expected in fourth.
     */
    public final void addFactory(ValueFactory factory, Class type) {
        ((ArrayList) this.fourth).add(new TypedEntry(factory, type));
    }

    /**
     * Replaces rather than appends: every existing value for name is removed before the new pair
     * is added, so header("Accept", "a") followed by header("Accept", "b") leaves only b. A null
     * value fails at getClass before the headers are touched.
     */
    public final void header(String name, String value) {
        value.getClass();
        HeadersBuilder headers = (HeadersBuilder) this.third;
        headers.getClass();
        Objects2.checkName(name);
        Objects2.checkValue(value, name);
        headers.removeAll(name);
        headers.add(name, value);
    }

    /**
     * Tags are keyed by class. A null obj removes the entry. Otherwise type.cast throws
     * ClassCastException for an object that is not an instance, and the value is stored. An empty
     * map is replaced by a fresh LinkedHashMap before the put.
     */
    public final void tag(Class type, Object obj) {
        type.getClass();
        Map tags = (LinkedHashMap) this.fifth;
        if (obj == null) {
            tags.remove(type);
            return;
        }
        if (tags.isEmpty()) {
            this.fifth = new LinkedHashMap();
        }
        Map currentTags = (LinkedHashMap) this.fifth;
        Object value = type.cast(obj);
        value.getClass();
        currentTags.put(type, value);
    }

    /**
     * Needs a url set through url(), or throwIllegalState reports url == null. The headers are
     * built, and the tags are copied into an unmodifiable map, or EmptyMaps.INSTANCE when none
     * were set, so tag calls made after build do not change the result.
     */
    public final PinVerifyBinding build() {
        WebUrl target = (WebUrl) this.first;
        if (target != null) {
            String method = (String) this.second;
            HeaderList headers = ((HeadersBuilder) this.third).build();
            RequestPayload body = (RequestPayload) this.fourth;
            Map values = (LinkedHashMap) this.fifth;
            byte[] bytes = InternalUtil.EMPTY_BYTES;
            values.getClass();
            Map tags = values.isEmpty() ? EmptyMaps.INSTANCE : Collections.unmodifiableMap(new LinkedHashMap(values));
            tags.getClass();
            return new PinVerifyBinding(target, method, headers, body, tags);
        }
        ExceptionThrower.throwIllegalState("url == null");
        return null;
    }

    /**
     * Checks the method against the body. An empty method is rejected, POST, PUT, PATCH, PROPPATCH
     * and REPORT require a body, and a non-null body is allowed only where
     * CompatHelper.permitsRequestBody accepts the method. On failure neither slot changes, so
     * method("POST", null) throws while method("GET", null) sets GET with no body.
     */
    public final void method(String method, RequestPayload body) {
        method.getClass();
        if (method.length() > 0) {
            if (body == null) {
                if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                    ExceptionThrower.throwIllegalArgument(Format.concat("method ", method, " must have a request body."));
                    return;
                }
            } else if (!CompatHelper.permitsRequestBody(method)) {
                ExceptionThrower.throwIllegalArgument(Format.concat("method ", method, " must not have a request body."));
                return;
            }
            this.second = method;
            this.fourth = body;
            return;
        }
        ExceptionThrower.throwIllegalArgument("method.isEmpty() == true");
    }

    /**
     * An empty cache-control text removes the Cache-Control header instead of sending an empty
     * value. Any other text replaces the header through header.
     */
    public final void cacheControl(CacheDirective cacheControl) {
        cacheControl.getClass();
        String value = cacheControl.toString();
        if (value.length() == 0) {
            ((HeadersBuilder) this.third).removeAll("Cache-Control");
        } else {
            header("Cache-Control", value);
        }
    }

    /**
     * Stores the value in the plain map first, then pushes it to any holder registered under the
     * same key in third or fourth. A key with no holder only updates the map.
     */
    public final void set(String key, Object value) {
        key.getClass();
        ((LinkedHashMap) this.first).put(key, value);
        ObservableValue liveState = (ObservableValue) ((LinkedHashMap) this.third).get(key);
        if (liveState != null) {
            liveState.setValue(value);
        }
        ObservableValue flowState = (ObservableValue) ((LinkedHashMap) this.fourth).get(key);
        if (flowState != null) {
            flowState.setValue(value);
        }
    }

    public final void url(String url) {
        url.getClass();
        if (StringHelpers.startsWith(url, "ws:", true)) {
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "http:");
            String substring = url.substring(3);
            substring.getClass();
            sb.append(substring);
            url = sb.toString();
        } else if (StringHelpers.startsWith(url, "wss:", true)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append((CharSequence) "https:");
            String substring2 = url.substring(4);
            substring2.getClass();
            sb2.append(substring2);
            url = sb2.toString();
        }
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.parse(null, url);
        this.first = urlBuilder.build();
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 2:
                return (MaterialCardView) this.first;
            default:
                return (ConstraintLayout) this.first;
        }
    }

    /**
     * The producers run only while fifth is null, and the instance returned by the resolver is
     * then cached in fifth. The lookup key is the default-key prefix plus the class's qualified
     * name. A local or anonymous class has no qualified name, so it is rejected through
     * throwIllegalArgument.
     */
    @Override
    public final Object getValue() {
        ViewModel3 viewModel3 = (ViewModel3) this.fifth;
        if (viewModel3 == null) {
            ModelStore store = (ModelStore) ((ValueProducer) this.second).produce();
            ViewModelProviderFactory factory = (ViewModelProviderFactory) ((ValueProducer) this.third).produce();
            ExtrasBundle extras = (ExtrasBundle) ((ValueProducer) this.fourth).produce();
            store.getClass();
            factory.getClass();
            extras.getClass();
            ViewModelResolver resolver = new ViewModelResolver(store, factory, extras);
            ClassReference classReference = (ClassReference) this.first;
            String qualifiedName = RuntimeHelpers.qualifiedName(classReference);
            if (qualifiedName != null) {
                return this.fifth = resolver.get(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            }
            ExceptionThrower.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        return viewModel3;
    }

    /**
     * Needs at least one destination entry. Each entry's node is found in the graph and expanded
     * with buildIdPath relative to the previous entry's node. Every id in that path is appended
     * together with the entry's bundle, so ids and arguments stay index-aligned: a path of three
     * ids adds its bundle three times. Every intent in the resulting stack then gets the original
     * intent as an extra.
     */
    public TaskStack createDeepLink() {
        ArrayList entries = (ArrayList) this.fifth;
        Intent intent = (Intent) this.third;
        NavigationGraph navGraph = (NavigationGraph) this.fourth;
        if (entries.isEmpty()) {
            ExceptionThrower.throwIllegalState("You must call setDestination() or addDestination() before constructing the deep link");
            return null;
        }
        ArrayList ids = new ArrayList();
        ArrayList argumentList = new ArrayList();
        int count = entries.size();
        NavigationNode previous = null;
        for (int index = 0; index < count; index++) {
            DestinationEntry entry = (DestinationEntry) entries.get(index);
            int destinationId = entry.destinationId;
            Bundle bundle = entry.arguments;
            NavigationNode destination = findDestination(destinationId);
            if (destination == null) {
                int counter = NavigationNode.counter;
                ChannelFactory.failWith("Navigation destination ", DeviceDetailFactory.displayName((AssetCertificateLoader) this.second, destinationId), " cannot be found in the navigation graph ", navGraph);
                return null;
            }
            int[] idPath = destination.buildIdPath(previous);
            int length = idPath.length;
            for (int j = 0; j < length; j++) {
                ids.add(Integer.valueOf(idPath[j]));
                argumentList.add(bundle);
            }
            previous = destination;
        }
        intent.putExtra("android-support-nav:controller:deepLinkIds", ListHelpers.toIntArray(ids));
        intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", argumentList);
        TaskStack taskStack = new TaskStack((Context) this.first);
        // The copy is taken after the extras are set, so the target intent also carries the ids
        // and arguments.
        Intent targetIntent = new Intent(intent);
        ComponentName component = targetIntent.getComponent();
        // An intent with no explicit component is resolved through the package manager. If nothing
        // resolves, no parent stack is added and only the target intent is pushed.
        if (component == null) {
            component = targetIntent.resolveActivity(taskStack.sourceContext.getPackageManager());
        }
        if (component != null) {
            taskStack.addParentStack(component);
        }
        taskStack.intents.add(targetIntent);
        int size = taskStack.intents.size();
        for (int k = 0; k < size; k++) {
            Intent stackIntent = (Intent) taskStack.intents.get(k);
            if (stackIntent != null) {
                stackIntent.putExtra("android-support-nav:controller:deepLinkIntent", intent);
            }
        }
        return taskStack;
    }

    /**
     * Breadth-first search from the graph in fourth: the root is checked first, then its direct
     * children, then their children in turn, so the shallowest node with the id wins. Returns null
     * when no node has that id.
     */
    public NavigationNode findDestination(int destId) {
        NavigationNode currentNode;
        SimpleDeque queue = new SimpleDeque();
        queue.addLast((NavigationGraph) this.fourth);
        while (!queue.isEmpty()) {
            currentNode = (NavigationNode) queue.removeFirst();
            if (currentNode.properties.id == destId) {
                return currentNode;
            }
            if (currentNode instanceof NavigationGraph) {
                NodeIterator iterator = (NodeIterator) ((NavigationGraph) currentNode).iterator();
                while (iterator.hasNext()) {
                    queue.addLast((NavigationNode) iterator.next());
                }
            }
        }
        return null;
    }

    /**
     * Checks the entries in order and reports only the first id missing from the graph, through
     * ChannelFactory.failWithValue. It returns normally when every id is found.
     */
    public void validateDestinations() {
        ArrayList entries = (ArrayList) this.fifth;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            int destinationId = ((DestinationEntry) entries.get(i)).destinationId;
            if (findDestination(destinationId) == null) {
                int counter = NavigationNode.counter;
                ChannelFactory.failWithValue(Format.concatAll("Navigation destination ", DeviceDetailFactory.displayName((AssetCertificateLoader) this.second, destinationId), " cannot be found in the navigation graph "), (NavigationGraph) this.fourth);
                return;
            }
        }
    }
}
