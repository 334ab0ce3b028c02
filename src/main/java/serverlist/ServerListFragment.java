/*
 * Shows the countries of one operator as a vertical list. The two-argument constructor receives
 * the data and also copies it into the fragment arguments. onCreate always reloads both fields
 * from those arguments, so the same data is present after the system recreates the fragment
 * through the empty constructor. onCreateView builds the binding by hand, and onViewCreated uses
 * it to attach a LocationAdapter for the chosen operator.
 */
package serverlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.selrabex.jimbo2023.app.dto.OperatorModel;
import com.selrabex.jimbo2023.app.ui.servers.LocationAdapter;
import com.v2ray.v2vpn.R;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;
import databinding.FragmentServerBinding;

public final class ServerListFragment extends BaseFragment {

    private FragmentServerBinding binding;

    private List<OperatorModel> operators;

    /**
     * Position in operators of the operator whose countries are listed; it must be a valid index
     * or onViewCreated throws IndexOutOfBoundsException.
     */
    private int operatorIndex;

    private static final String ARG_OPERATOR_INDEX = "operatorIndex";

    private static final String ARG_OPERATORS = "operators";

    /** Used by the fragment manager when it recreates the page; onCreate reads its data back from the arguments. */
    public ServerListFragment() {
        super();
    }

    public ServerListFragment(int operatorIndex, @NonNull List<OperatorModel> _operators) {
        super();
        this.operators = _operators;
        this.operatorIndex = operatorIndex;
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_OPERATOR_INDEX, operatorIndex);
        // Stored as an ArrayList because the Bundle needs a Serializable value; because it is a
        // copy, adding or removing items in the caller's list later does not change the arguments.
        arguments.putSerializable(ARG_OPERATORS, new ArrayList<>(_operators));
        setArguments(arguments);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        operators = (List<OperatorModel>) requireArguments().getSerializable(ARG_OPERATORS);
        operatorIndex = requireArguments().getInt(ARG_OPERATOR_INDEX);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_server, container, false);
        RecyclerView exRecycle = ViewBindings.findChildViewById(view, R.id.exRecycle);
        // Failing fast with the resource name makes a layout that lacks exRecycle report which ID
        // is missing.
        if (exRecycle == null) {
            String missingId = view.getResources().getResourceName(R.id.exRecycle);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            binding = new FragmentServerBinding((LinearLayoutCompat) view, exRecycle, 2);
            return binding.getRoot();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.childView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // When the operator or its country list is null, no adapter is set and the list stays
        // empty.
        if (operators.get(operatorIndex) != null && operators.get(operatorIndex).getCountries() != null) {
            binding.childView.setAdapter(operators.get(operatorIndex).getCountries() != null ? new LocationAdapter(requireContext(), operators.get(operatorIndex).getCountries()) : null);
        }
    }
}
