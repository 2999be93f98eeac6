// Stand-in for androidx.activity ComponentActivity: only the members this app calls.
package androidx.activity;

public class ComponentActivity extends q_2 implements androidx.lifecycle.v_2 {
    private final java.util.List<Object[]> resultRegistry = new java.util.ArrayList<>();
    private final androidx.lifecycle.y_2 lifecycleRegistry = new androidx.lifecycle.y_2(this);

    public androidx.lifecycle.Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handle(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handle(androidx.lifecycle.Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handle(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handle(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handle(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handle(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** Registers a contract and its callback; the launcher starts the activity for a result. */
    public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContract<I, O> contract,
            androidx.activity.result.ActivityResultCallback<O> callback) {
        // Unlike androidx, registering after the activity has started is not rejected, and request
        // codes are simply counted up from 0xA000 in registration order.
        final int requestCode = 0xA000 + resultRegistry.size();
        resultRegistry.add(new Object[]{contract, callback});
        return new androidx.activity.result.ActivityResultLauncher<I>() {
            @Override
            public void a(I input) {
                startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode);
            }
        };
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Codes outside this stub's range fall through to Activity's own handler.
        int index = requestCode - 0xA000;
        if (index >= 0 && index < resultRegistry.size()) {
            Object[] entry = resultRegistry.get(index);
            androidx.activity.result.contract.ActivityResultContract contract =
                    (androidx.activity.result.contract.ActivityResultContract) entry[0];
            ((androidx.activity.result.ActivityResultCallback) entry[1]).onActivityResult(contract.parseResult(resultCode, data));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
