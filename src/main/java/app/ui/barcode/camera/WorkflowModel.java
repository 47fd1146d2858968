package app.ui.barcode.camera;

import android.app.Application;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;


/**
 * State of the live barcode scanner: LiveBarcodeScanningActivity observes the workflow state and
 * the first detected barcode.
 */
public class WorkflowModel extends AndroidViewModel {

    public final MutableLiveData<WorkflowState> workflowState = new MutableLiveData<>();

    public final MutableLiveData<l.g.d.w.b.c.a> detectedBarcode = new MutableLiveData<>();

    public final Set<Object> trackedItems = new HashSet<>();

    public boolean isCameraLive;

    public WorkflowModel(Application application) {
        super(application);
    }

    /** May be called from the frame thread: values set off the main thread are posted. */
    public void setWorkflowState(WorkflowState state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            workflowState.setValue(state);
        } else {
            workflowState.postValue(state);
        }
    }

    public enum WorkflowState {
        NOT_STARTED,
        DETECTING,
        DETECTED,
        CONFIRMING,
        CONFIRMED,
        SEARCHING,
        SEARCHED
    }
}
