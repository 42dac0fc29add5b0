/*
 * Holds typed references to the history layout's views, inflated through DataBindingUtil, and
 * gives five of them a second name for the day buttons and the date labels. No binding variables
 * are declared. The views are passed in once by a subclass and stay fixed because every field is
 * final. Each alias is the same view object as its layout-derived field, so a change to the
 * constructor must keep both in step.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.velviza.fasting.kozalakug.R;

public abstract class MealDiaryBinding extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull public final TextView headerTitle;

  @NonNull public final CardView headerCard;

  @NonNull public final RecyclerView headerRecyclerView;

  @NonNull public final ImageView headerIconStart;

  @NonNull public final ImageView headerIconEnd;

  @NonNull public final TextView summaryText;

  @NonNull public final TextView summaryValue;

  @NonNull public final CardView summaryCard;

  @NonNull public final RecyclerView summaryRecyclerView;

  @NonNull public final TextView footerText;

  @NonNull public final CardView footerCard;

  @NonNull public final RecyclerView footerRecyclerView;

  @NonNull public final TextView noteText;

  @NonNull public final TextView noteValue;

  @NonNull public final CardView extraCard;

  @NonNull public final RecyclerView extraRecyclerView;

  @NonNull public final TextView extraText;

  // The history screen reads the day buttons and date labels under these names.
  public final ImageView prevDayButton;
  public final ImageView nextDayButton;
  public final TextView dayText;
  public final TextView monthText;
  public final TextView yearText;

  public MealDiaryBinding(
          Object _bindingComponent,
          View _root,
          TextView headerTitle,
          CardView headerCard,
          RecyclerView headerRecyclerView,
          ImageView headerIconStart,
          ImageView headerIconEnd,
          TextView summaryText,
          TextView summaryValue,
          CardView summaryCard,
          RecyclerView summaryRecyclerView,
          TextView footerText,
          CardView footerCard,
          RecyclerView footerRecyclerView,
          TextView noteText,
          TextView noteValue,
          CardView extraCard,
          RecyclerView extraRecyclerView,
          TextView extraText) {
    // Zero observable local fields, so no data changes are watched.
    super(_bindingComponent, _root, 0);
    this.headerTitle = headerTitle;
    this.headerCard = headerCard;
    this.headerRecyclerView = headerRecyclerView;
    this.headerIconStart = headerIconStart;
    this.headerIconEnd = headerIconEnd;
    this.summaryText = summaryText;
    this.summaryValue = summaryValue;
    this.summaryCard = summaryCard;
    this.summaryRecyclerView = summaryRecyclerView;
    this.footerText = footerText;
    this.footerCard = footerCard;
    this.footerRecyclerView = footerRecyclerView;
    this.noteText = noteText;
    this.noteValue = noteValue;
    this.extraCard = extraCard;
    this.extraRecyclerView = extraRecyclerView;
    this.extraText = extraText;
      // prevDayButton and nextDayButton are the header's start and end icons.
      this.prevDayButton = headerIconStart;
      this.nextDayButton = headerIconEnd;
      // The date is split across three texts: the day is summaryText, the month is noteText and
      // the year is extraText. summaryValue and noteValue have no alias.
      this.dayText = summaryText;
      this.monthText = noteText;
      this.yearText = extraText;
  }

  public static MealDiaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Inflates d_fragment_history; DataBindingUtil returns the binding registered for that
      // layout.
      return DataBindingUtil.inflate(inflater, R.layout.d_fragment_history, root, attachToRoot);
  }
}
