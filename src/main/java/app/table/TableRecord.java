package app.table;

import com.google.android.gms.internal.measurement.c1;

import java.util.Vector;

import app.analytics3.AppUtils;
import app.config5.AbstractTable;
import app.format.ResourceUtils;
import app.model3.TextHelper;
import app.strings.StringHelper;
import app.util.ScanHelper;

/**
 * Table of string cells organised in rows and identified columns.
 */
public final class TableRecord extends ObservableRecord {

    /**
     * Individual cells, one Vector per row
     */
    public Vector cells;
    /**
     * Column ids
     */
    public int[]columnIds;
    /**
     * Number of columns
     */
    public int columnCount;
    /**
     * Number of rows
     */
    public int  rowCount;
    /**
     * Write position for append, which fills across columns first and then wraps to the next row.
     */
    public int cursorRow = 0;
    public int cursorCol = 0;
    /**
     * -1 means no row is selected; setSelectedIndex decides which values are accepted.
     */
    public int selectedIndex = -1;
    public boolean dirty = false;
    public int cursorOffset = 0;

    /**
     * Creates a table with the given rows, columns and column ids
     */
    public TableRecord(int number, int rows, int columns, int[] colIds) {
        this.number = number;
        this.columnCount = columns;
        this.rowCount = rows;
        initCells(rows, columns);
        columnIds = new int[columns];
        // colIds must hold at least columns entries, or this throws
        // ArrayIndexOutOfBoundsException; extra entries are ignored.
        for(int i = 0; i < columns; i++)
            this.columnIds[i] = colIds[i];
    }

    /**
     * Default constructor
     */
    public TableRecord() {
    }

    /**
     * Add a text to the cells, cursor advances
     * @param ins
     */
    public final void append(String ins) {
        int row = cursorRow;
        int col = cursorCol;
        // Writes outside the allocated cells are dropped silently, but the cursor still advances.
        try {
            ((Vector) cells.elementAt(row)).setElementAt(ins, col);
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        cursorCol++;
        // With 3 columns, writing column 2 moves the cursor to column 0 of the next row.
        if (cursorCol >= columnCount) {
            cursorCol = 0;
            cursorRow++;
        }
    }

    /**
     * Reconstitutes the Table from serialized String
     * @param blob
     * @return
     */
    public static TableRecord parse(String blob) {
        TableRecord rtnVal = new TableRecord();
        // leading two characters are skipped
        int size = Integer.parseInt(blob.substring(0, 2));
        blob = blob.substring(2);
        int offset = 0;
        int colcount = 0;
        int rowcount = 0;
        // After the prefix come number, column count, row count and selected index, six characters
        // each, then per column a six-character id and one cell per row.
        for(int i = 0; i < 5; i++) {
            switch(i) {
                case 0:
                    int number = Integer.parseInt(blob.substring(offset, offset + 6));
                    blob = blob.substring(offset + 6);
                    rtnVal.number=number;
                    break;
                case 1:
                    colcount = Integer.parseInt(blob.substring(offset, offset + 6));
                    blob = blob.substring(offset + 6);
                    rtnVal.columnCount=colcount;
                    break;
                case 2:
                    rowcount = Integer.parseInt(blob.substring(offset, offset + 6));
                    blob = blob.substring(offset + 6);
                    rtnVal.rowCount=rowcount;
                    break;
                case 3:
                    String indexString = blob.substring(offset, offset + 6);
                    int dash = indexString.indexOf('-');
                    if (dash >= 0) {
                        indexString = indexString.substring(indexString.indexOf('-'));
                    }
                    int index = Integer.parseInt(indexString);
                    blob = blob.substring(offset + 6);
                    // Routed through setSelectedIndex, so values outside 0..rowCount-1 are
                    // ignored; rowCount was already set by case 2.
                    rtnVal.setSelectedIndex(index);
                    break;
                case 4:
                    int id = Integer.parseInt(blob.substring(offset, offset + 6));
                    blob = blob.substring(offset + 6);
                    offset = 0;
                    rtnVal.initCells(rowcount, colcount);
                    rtnVal.columnIds = new int[colcount];
                    for (int c = 0; c < colcount; c++) {
                        rtnVal.columnIds[c] = id;
                        for (int r = 0; r < rowcount; r++) {
                            // Each cell is an eight-character length followed by that many
                            // characters; for example, "00000003abc" yields "abc".
                            int cellLength = Integer.parseInt(blob.substring(offset, offset + 8));
                            blob = blob.substring(offset + 8);
                            String cell = blob.substring(offset, offset + cellLength);
                            offset = 0;
                            try {
                                ((Vector) rtnVal.cells.elementAt(r)).setElementAt(cell, c);
                            } catch (ArrayIndexOutOfBoundsException e) {
                            }
                            blob = blob.substring(offset + cellLength);
                        }
                        // Stops once the input runs out; columns not yet read keep id 0 and null
                        // cells.
                        if(blob.length() == 0) {
                            break;
                        }
                        id = Integer.parseInt(blob.substring(offset, offset + 6));
                        blob = blob.substring(offset + 6);
                    }
                    break;
            }
        }
        return rtnVal;
    }

    /**
     * Serialize to eventual parse
     * @return
     */
    @Override
    public final String serialize() {
        StringBuffer blob = new StringBuffer();
        int cols = columnCount;
        int rows = rowCount;
        // Field widths match parse: four six-character header fields, then each column's id and
        // its eight-character padded cells.
        blob.append(ScanHelper.padZeros(6, "" + number));
        blob.append(ScanHelper.padZeros(6, "" + cols));
        blob.append(ScanHelper.padZeros(6, "" + rows));
        blob.append(ScanHelper.padZeros(6, "" + selectedIndex));
        for(int col = 0; col < cols; col++) {
            int id = columnIds[col];
            blob.append(ScanHelper.padZeros(6, "" + id));
            for(int row = 0; row < rows; row++) {
                // Cells are looked up by column id, so a column with id 0 writes the row index.
                blob.append(ScanHelper.padLeft(8, formatCell(row, id)));
            }
        }
        int k = ScanHelper.getCode();
        return new StringBuilder(ScanHelper.xorWithKey(k * 2 % k != 0 ? StringHelper.decode(67,17,"x?r:i-n&|v24p+#,:rv5$m.}s07 c\"$l|k8*") : "4l", 122, 4)).append(blob.toString()).toString();
    }

    /**
     * Index one of the columns to get the matching row
     * @param data The data we're looking for
     * @param type Selects the comparison
     * @param format Used to convert the cell values
     * @param start Starting row
     * @param limit Ending row
     * @param colIds this is a comma-separated string of column ids represented as text<br>
     * OR<br>
     * If empty all columns are checked
     * @return Row at which the data is found, or -1
     */
    public final int findMatchingRow(AbstractTable data, String type, String format, int start, int limit, String colIds) {
        int key = -1;
        int i = start;
        int c = 0;
        int colKey = -1;
        AbstractTable index = null;
        String[] vals = null;

        // Without an explicit list, every column id of the table is searched.
        if(colIds == null || colIds.isEmpty()) {
            vals = new String[columnIds.length];
            for(int j = 0; j < columnIds.length; j++) {
                vals[j] = "" + columnIds[j];
            }
        } else {
            vals = colIds.split(",");
        }
        try {
            // Checks rows from start to limit inclusive and stops at the first matching row.
            for (; i <= limit && key < 0; i++) {
                for (String val : vals) {
                    colKey = -1;
                    int k = TextHelper.getCode();
                    if (val.matches(TextHelper.decode(101, 2, k * 2 % k != 0 ? AppUtils.decodeString(27, 39, "l'idj1`{hz%*#%;e?3f3.pv#,i03ci*\"u'+r") : "Kew&Y\""))) {
                        int col = Integer.parseInt(val);
                        // Maps the id to its position; an unknown id leaves colKey at -1 and the
                        // entry is skipped.
                        for (c = 0; c < columnIds.length && colKey < 0; c++) {
                            if (col == columnIds[c]) {
                                colKey = c;
                            }
                        }
                    }

                    if (colKey >= 0) {
                        index = ResourceUtils.convert(getCell(i, colKey), format);
                        if (index.isReady() && c1.y(type).h(data, index) == 0) {
                            key = i;
                            break;
                        }
                    }
                }
            }
        } catch(Exception e) {
            // a failure ends the search without a match
        }
        return key;
    }

    /**
     * Used by external classes to indicate that a selection has changed.
     * @param index
     */
    public final void setSelectedIndex(int index) {
        // An unchanged value sends no notification.
        if(index == this.selectedIndex) { return; }
        // Accepts a valid row, or -1 only when it clears an existing selection.
        if(index >= 0 && index < rowCount || ( index == -1 && selectedIndex >= 0) ) {
            this.selectedIndex = index;
            notifyListener();
        }
    }

    /**
     * Cell setter
     * @param row Target row
     * @param colId Column id
     * @param value New cell value
     */
    public final void setCell(int row, int colId, String value) {
        int col = 0;
        boolean found = false;
        // Resolves the id to a position; an unknown id leaves the table unchanged.
        for(int i = 0; i < columnCount && !found; i++) {
            found = colId == columnIds[i];
            if(!found)
                col++;
        }
        if(found) {
            try {
                ((Vector) cells.elementAt(row)).setElementAt(value, col);
            } catch (ArrayIndexOutOfBoundsException e) {
            }
        }
    }

    /**
     * Gets the cell value for a column id; column id 0 yields the row index
     * @param columnId The column id
     * @param rowIndex The target row
     * @return value in the column for the given row
     */
    public final String formatCell(int rowIndex, int columnId) {
        String rtnbuff = "";
        if(columnId == 0) {
            rtnbuff = "" + rowIndex;
        } else {
            boolean found = false;
            int colkey = 0;
            for(int i = 0; i < columnCount && !found; i++) {
                found = columnId == columnIds[i];
                if(found)
                    colkey = i;
            }
            // An unknown column id yields the empty string.
            if(found)
                rtnbuff = getCell(rowIndex, colkey);
        }
        return rtnbuff;
    }

    /**
     * Allocates empty cells
     * @param rowCount number of rows
     * @param colCount number of columns
     */
    public final void initCells(int rowCount, int colCount) {
        // Every row gets colCount null placeholders, so setElementAt can replace cells by
        // position.
        cells = new Vector(rowCount);
        for(int r = 0; rowCount > r; r++) {
            cells.addElement(new Vector());
            for(int c = 0; colCount > c; c++) {
                ((Vector)cells.elementAt(r)).addElement(null);
            }
        }
    }

    /**
     * Cell getter alt.
     * @param r row number
     * @param col column
     * @return Value
     */
    public final String getCell(int r, int col) {
        // Positions outside the table give "", while a cell that was never set gives null.
        String rtnVal = "";
        try {
            ((Vector) cells.elementAt(r)).elementAt(col);
            rtnVal = (String) ((Vector) cells.elementAt(r)).elementAt(col);
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return rtnVal;
    }

    /**
     * Returns the contents of the Table as array
     * @return Array of Strings
     */
    public final String[] toFlatArray() {
        String[] rtnbuff = new String[rowCount * columnCount];
        for (int r = 0; r < rowCount; r++) {
            for (int c = 0; c < columnCount; c++) {
                String cell = getCell(r, c);
                // Row-major order: with 3 columns, cell (1,2) lands at index 1 * 3 + 2 = 5.
                rtnbuff[ r * columnCount + c] = cell;
            }
        }
        return rtnbuff;
    }

    /**
     * Returns the contents of the Table as array
     * @return Array of Strings
     */
    public final String[][] toMatrix() {
        String[][] rtnbuff = new String[rowCount][];
        for (int r = 0; r < rowCount; r++) {
            String[] row = new String[columnCount];
            for (int c = 0; c < columnCount; c++) {
                String cell = getCell(r, c);
                row[c] = cell;
            }
            rtnbuff[r] = row;
        }
        return rtnbuff;
    }

}
