/*
 * Mutable record for one multiple-choice question and the user's pick, plus a static list shared
 * between the fetch task, which fills it, and the result screen, which reads it.
 */
package com.quiz;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable{

	/**
	 * Null until a fetch stores its list; there is one list per process, and each fetch replaces
	 * it.
	 */
	private static List<Question> allQuestions=null;
	private String question="";
	private String option1="";
	private String option2="";
	private String option3="";
	private String option4="";
	/**
	 * Holds the number of the correct option as text, "1" to "4", which both adapters parse.
	 */
	private String answer="";
	/**
	 * 0 means no option is picked; 1 to 4 match option1 to option4.
	 */
	private int selectedOption=0;
	/**
	 * Text of the picked option; empty means the user gave no answer.
	 */
	private String userAnswer="";
	
	public String getUserAnswer() {
		return userAnswer;
	}
	public void setUserAnswer(String userAnswer) {
		this.userAnswer = userAnswer;
	}
	public int getSelectedOption() {
		return selectedOption;
	}
	public void setSelectedOption(int selectedOption) {
		this.selectedOption = selectedOption;
	}
	public static List<Question> getAllQuestions() {
		return allQuestions;
	}
	public static void setAllQuestions(List<Question> allQuestions) {
		Question.allQuestions = allQuestions;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getOption1() {
		return option1;
	}
	public void setOption1(String option1) {
		this.option1 = option1;
	}
	public String getOption2() {
		return option2;
	}
	public void setOption2(String option2) {
		this.option2 = option2;
	}
	public String getOption3() {
		return option3;
	}
	public void setOption3(String option3) {
		this.option3 = option3;
	}
	public String getOption4() {
		return option4;
	}
	public void setOption4(String option4) {
		this.option4 = option4;
	}
	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	
	
}
