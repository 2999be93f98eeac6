// Stand-in for androidx.activity ComponentActivity: only the members this app calls.
package androidx.activity;

public class ComponentActivity extends q_2 implements androidx.lifecycle.v_2 {
    private final java.util.List<Object[]> resultRegistry = new java.util.ArrayList<>();

    /** Registers a contract and its callback; the launcher starts the activity for a result. */
    public <I, O> androidx.activity.result.ActivityResultLauncher<I> registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContract<I, O> contract,
            androidx.activity.result.ActivityResultCallback<O> callback) {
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
