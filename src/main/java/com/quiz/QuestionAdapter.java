/*
 * Binds each Question to a list row showing its 1-based number, its text, four radio options and a
 * button that reveals the correct option. Option clicks write the choice back into the Question
 * objects, which the result screen later reads through the shared list. Because rows are recycled,
 * each bind clears the radio group and re-checks the stored choice, and it replaces the listeners
 * so they capture the row's current position.
 */
package com.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.reasoning.reasoningtests.R;

import java.util.List;

public class QuestionAdapter extends BaseAdapter {
	
	private Context context;
	private List<Question> questions;
	private LayoutInflater inflater;
	/**
	 * Holds only the row from the latest getView call; nothing else reads it.
	 */
	private View currentView;
	
	public QuestionAdapter(Context context,List<Question> quest){
		this.questions=quest;
		this.context=context;
		inflater=(LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return questions.size();
	}

	@Override
	public Object getItem(int pos) {
		return questions.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		currentView=convertView;
		ViewHolder viewholder;
		// Views are looked up once per inflated row; recycled rows reuse the holder kept in the
		// tag.
		if(currentView==null){
			viewholder=new ViewHolder();
			currentView=inflater.inflate(R.layout.liste_item, null);
			viewholder.questionView=currentView.findViewById(R.id.question);
			viewholder.positionView=currentView.findViewById(R.id.position);
			viewholder.answerText=currentView.findViewById(R.id.answer_text);
			viewholder.answerLayout=currentView.findViewById(R.id.answer_layout);
			viewholder.optionGroup=currentView.findViewById(R.id.group);
			viewholder.answerButton=currentView.findViewById(R.id.btn_answer);
			currentView.setTag(viewholder);
		}else{
			viewholder=(ViewHolder)currentView.getTag();
		}
		
		// A recycled row may still show the previous question's check, so the group is cleared
		// before the stored choice is restored below.
		viewholder.optionGroup.clearCheck();
		
		// The first four children of the group must be RadioButtons in option order; they are read
		// again on each bind.
		viewholder.option1Button = (RadioButton) viewholder.optionGroup.getChildAt(0);
		viewholder.option2Button = (RadioButton) viewholder.optionGroup.getChildAt(1);
		viewholder.option3Button = (RadioButton) viewholder.optionGroup.getChildAt(2);
		viewholder.option4Button = (RadioButton) viewholder.optionGroup.getChildAt(3);
		
		viewholder.questionView.setText(""+questions.get(position).getQuestion());
		viewholder.option1Button.setText(""+questions.get(position).getOption1());
		viewholder.option2Button.setText(""+questions.get(position).getOption2());
		viewholder.option3Button.setText(""+questions.get(position).getOption3());
		viewholder.option4Button.setText(""+questions.get(position).getOption4());
		viewholder.positionView.setText(""+(position+1));
		// Hidden on every bind so that an answer revealed in a recycled row does not show under
		// another question; the reveal is not stored, so it hides again after scrolling.
		viewholder.answerLayout.setVisibility(View.GONE);
		
		viewholder.answerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				viewholder.answerLayout.setVisibility(View.VISIBLE);
				// answer is a number string, so "3" shows "ANS- " plus option3; a non-numeric
				// value makes Integer.parseInt throw.
				switch (Integer.parseInt(questions.get(position).getAnswer())) {
				case 1:
					viewholder.answerText.setText("ANS- "+questions.get(position).getOption1());
					break;
				case 2:
					viewholder.answerText.setText("ANS- "+questions.get(position).getOption2());
					break;
				case 3:
					viewholder.answerText.setText("ANS- "+questions.get(position).getOption3());
					break;
				case 4:
					viewholder.answerText.setText("ANS- "+questions.get(position).getOption4());
					break;

				default:
					break;
				}
			}
		});
		
		// Both the index and the option text are kept: the index restores the check here, and the
		// text is shown on the result screen.
		viewholder.option1Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				questions.get(position).setSelectedOption(1);
				questions.get(position).setUserAnswer(questions.get(position).getOption1());
			}
		});
		
		viewholder.option2Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				questions.get(position).setSelectedOption(2);
				questions.get(position).setUserAnswer(questions.get(position).getOption2());
			}
		});
		viewholder.option3Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				questions.get(position).setSelectedOption(3);
				questions.get(position).setUserAnswer(questions.get(position).getOption3());
			}
		});
		viewholder.option4Button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				questions.get(position).setSelectedOption(4);
				questions.get(position).setUserAnswer(questions.get(position).getOption4());
			}
		});
		// Restore the previously selected option
		if(questions.get(position).getSelectedOption()!=0)
		{
			// Checking one button and unchecking the rest mirrors the stored index; a value of 0
			// leaves the group as it was cleared above.
			switch (questions.get(position).getSelectedOption()) {
			case 1:
				viewholder.option1Button.setChecked(true);
				viewholder.option2Button.setChecked(false);
				viewholder.option3Button.setChecked(false);
				viewholder.option4Button.setChecked(false);
				break;
			case 2:
				viewholder.option2Button.setChecked(true);
				viewholder.option1Button.setChecked(false);
				viewholder.option3Button.setChecked(false);
				viewholder.option4Button.setChecked(false);
				break;
			case 3:
				viewholder.option3Button.setChecked(true);
				viewholder.option2Button.setChecked(false);
				viewholder.option1Button.setChecked(false);
				viewholder.option4Button.setChecked(false);
				break;
			case 4:
				viewholder.option4Button.setChecked(true);
				viewholder.option2Button.setChecked(false);
				viewholder.option3Button.setChecked(false);
				viewholder.option1Button.setChecked(false);
				break;

			default:
				break;
			}
		
		}
		
		return currentView;
	}

	/**
	 * Caches the row's views; the four option buttons are refilled on each bind.
	 */
	public class ViewHolder{
		TextView questionView;
		TextView positionView;
		TextView answerText;
		LinearLayout answerLayout;
		RadioGroup optionGroup;
		Button answerButton;
		RadioButton option1Button;
		RadioButton option2Button;
		RadioButton option3Button;
		RadioButton option4Button;
	}
}
