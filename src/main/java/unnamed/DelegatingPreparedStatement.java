/*
 * Wraps one PreparedStatement and forwards each JDBC call to it unchanged, returning its results
 * and letting its SQLExceptions propagate. The constructor stores the same object twice: as ps for
 * the prepared-statement calls (parameter setters, the no-argument execute methods, metadata) and
 * as st for the calls inherited from Statement (SQL-text execution, limits, fetch settings,
 * warnings, batches, wrapping). Because both fields point to one object, parameters bound through
 * ps and settings or batches applied through st all act on the same driver statement. Every method
 * is final, and the delegate-prefixed methods call the same st methods as their overriding
 * counterparts.
 */
package unnamed;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Abstract, so only a subclass can be instantiated; because the forwarders are final, a subclass
 * can add methods of its own but cannot change how any of these calls reach the wrapped statement.
 */
public abstract class DelegatingPreparedStatement implements PreparedStatement, Statement {
    /**
     * Wrapped statement seen as a PreparedStatement; every call that binds parameters or runs the
     * prepared SQL goes through it.
     */
    public final PreparedStatement ps;
    /**
     * Same object as ps, held as a Statement and used by every method inherited from Statement,
     * including the delegate-prefixed ones.
     */
    public final Statement st;

    /**
     * No null check is made, so a null argument only shows up as a NullPointerException on the
     * first forwarded call; both final fields get the same reference, so they can never point at
     * different statements.
     */
    public DelegatingPreparedStatement(PreparedStatement ps) {
        this.st = ps;
        this.ps = ps;
    }

    /**
     * Runs the prepared SQL with the parameters currently bound; the returned ResultSet is the
     * driver's own object, not wrapped.
     */
    @Override
    public final ResultSet executeQuery() throws SQLException {
        return this.ps.executeQuery();
    }

    /**
     * Returns the driver's row count for the prepared SQL, for example 3 when an UPDATE changes
     * three rows.
     */
    @Override
    public final int executeUpdate() throws SQLException {
        return this.ps.executeUpdate();
    }

    /**
     * Parameter indexes are passed through as given, so they follow JDBC numbering from 1 for the
     * first placeholder; sqlType is a java.sql.Types code chosen by the caller.
     */
    @Override
    public final void setNull(int parameterIndex, int sqlType) throws SQLException {
        this.ps.setNull(parameterIndex, sqlType);
    }

    /**
     * This and the other primitive setters forward the value as its own Java primitive type, so no
     * boxing or widening happens before the driver converts it.
     */
    @Override
    public final void setBoolean(int parameterIndex, boolean x) throws SQLException {
        this.ps.setBoolean(parameterIndex, x);
    }

    @Override
    public final void setByte(int parameterIndex, byte x) throws SQLException {
        this.ps.setByte(parameterIndex, x);
    }

    @Override
    public final void setShort(int parameterIndex, short x) throws SQLException {
        this.ps.setShort(parameterIndex, x);
    }

    @Override
    public final void setInt(int parameterIndex, int x) throws SQLException {
        this.ps.setInt(parameterIndex, x);
    }

    @Override
    public final void setLong(int parameterIndex, long x) throws SQLException {
        this.ps.setLong(parameterIndex, x);
    }

    @Override
    public final void setFloat(int parameterIndex, float x) throws SQLException {
        this.ps.setFloat(parameterIndex, x);
    }

    @Override
    public final void setDouble(int parameterIndex, double x) throws SQLException {
        this.ps.setDouble(parameterIndex, x);
    }

    @Override
    public final void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
        this.ps.setBigDecimal(parameterIndex, x);
    }

    @Override
    public final void setString(int parameterIndex, String x) throws SQLException {
        this.ps.setString(parameterIndex, x);
    }

    @Override
    public final void setBytes(int parameterIndex, byte[] x) throws SQLException {
        this.ps.setBytes(parameterIndex, x);
    }

    /**
     * Without a Calendar the driver applies its default time zone; the overloads further down that
     * take a Calendar let the caller choose the zone.
     */
    @Override
    public final void setDate(int parameterIndex, Date x) throws SQLException {
        this.ps.setDate(parameterIndex, x);
    }

    @Override
    public final void setTime(int parameterIndex, Time x) throws SQLException {
        this.ps.setTime(parameterIndex, x);
    }

    @Override
    public final void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
        this.ps.setTimestamp(parameterIndex, x);
    }

    /**
     * The stream setters with an int length go to the driver's int overload and the later ones
     * with a long length to its long overload, so the driver always sees the length type the
     * caller used.
     */
    @Override
    public final void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException {
        this.ps.setAsciiStream(parameterIndex, x, length);
    }

    @Override
    public final void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
        this.ps.setUnicodeStream(parameterIndex, x, length);
    }

    @Override
    public final void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
        this.ps.setBinaryStream(parameterIndex, x, length);
    }

    /**
     * Clears the values bound on the shared statement, so every parameter must be set again before
     * the next execute.
     */
    @Override
    public final void clearParameters() throws SQLException {
        this.ps.clearParameters();
    }

    /**
     * targetSqlType is a java.sql.Types code telling the driver which SQL type x is converted to
     * before it is sent.
     */
    @Override
    public final void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
        this.ps.setObject(parameterIndex, x, targetSqlType);
    }

    /**
     * Without a target type the driver infers the SQL type from the Java class of x.
     */
    @Override
    public final void setObject(int parameterIndex, Object x) throws SQLException {
        this.ps.setObject(parameterIndex, x);
    }

    /**
     * Returns true when the first result is a ResultSet and false for an update count or no
     * result; the results are then read with getResultSet, getUpdateCount and getMoreResults,
     * which reach the same statement through st.
     */
    @Override
    public final boolean execute() throws SQLException {
        return this.ps.execute();
    }

    /**
     * Adds the current parameter set to the shared statement's batch; executeBatch, forwarded
     * through st, later runs that same batch.
     */
    @Override
    public final void addBatch() throws SQLException {
        this.ps.addBatch();
    }

    @Override
    public final void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException {
        this.ps.setCharacterStream(parameterIndex, reader, length);
    }

    @Override
    public final void setRef(int parameterIndex, Ref x) throws SQLException {
        this.ps.setRef(parameterIndex, x);
    }

    @Override
    public final void setBlob(int parameterIndex, Blob x) throws SQLException {
        this.ps.setBlob(parameterIndex, x);
    }

    @Override
    public final void setClob(int parameterIndex, Clob x) throws SQLException {
        this.ps.setClob(parameterIndex, x);
    }

    @Override
    public final void setArray(int parameterIndex, Array x) throws SQLException {
        this.ps.setArray(parameterIndex, x);
    }

    /**
     * Describes the columns the prepared query will return; under JDBC the driver may return null
     * when it cannot tell before execution.
     */
    @Override
    public final ResultSetMetaData getMetaData() throws SQLException {
        return this.ps.getMetaData();
    }

    /**
     * The Calendar supplies the time zone the driver uses to build the SQL value, for example a
     * UTC calendar instead of the default zone.
     */
    @Override
    public final void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException {
        this.ps.setDate(parameterIndex, x, cal);
    }

    @Override
    public final void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException {
        this.ps.setTime(parameterIndex, x, cal);
    }

    @Override
    public final void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException {
        this.ps.setTimestamp(parameterIndex, x, cal);
    }

    /**
     * typeName names a user-defined or REF type for the null, for cases where sqlType alone does
     * not identify the column type.
     */
    @Override
    public final void setNull(int parameterIndex, int sqlType, String typeName) throws SQLException {
        this.ps.setNull(parameterIndex, sqlType, typeName);
    }

    @Override
    public final void setURL(int parameterIndex, URL x) throws SQLException {
        this.ps.setURL(parameterIndex, x);
    }

    /**
     * Reports the number and types of the ? placeholders in the prepared SQL, as far as the driver
     * knows them.
     */
    @Override
    public final ParameterMetaData getParameterMetaData() throws SQLException {
        return this.ps.getParameterMetaData();
    }

    @Override
    public final void setRowId(int parameterIndex, RowId x) throws SQLException {
        this.ps.setRowId(parameterIndex, x);
    }

    @Override
    public final void setNString(int parameterIndex, String value) throws SQLException {
        this.ps.setNString(parameterIndex, value);
    }

    /**
     * The length counts characters; the overloads without a length further down let the driver
     * read until the Reader ends.
     */
    @Override
    public final void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException {
        this.ps.setNCharacterStream(parameterIndex, value, length);
    }

    @Override
    public final void setNClob(int parameterIndex, NClob value) throws SQLException {
        this.ps.setNClob(parameterIndex, value);
    }

    @Override
    public final void setClob(int parameterIndex, Reader reader, long length) throws SQLException {
        this.ps.setClob(parameterIndex, reader, length);
    }

    @Override
    public final void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException {
        this.ps.setBlob(parameterIndex, inputStream, length);
    }

    @Override
    public final void setNClob(int parameterIndex, Reader reader, long length) throws SQLException {
        this.ps.setNClob(parameterIndex, reader, length);
    }

    @Override
    public final void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException {
        this.ps.setSQLXML(parameterIndex, xmlObject);
    }

    /**
     * scaleOrLength is the number of digits after the decimal point for DECIMAL or NUMERIC
     * targets, and the data length for stream or reader values.
     */
    @Override
    public final void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException {
        this.ps.setObject(parameterIndex, x, targetSqlType, scaleOrLength);
    }

    /**
     * The long length lets the caller describe streams longer than Integer.MAX_VALUE bytes.
     */
    @Override
    public final void setAsciiStream(int parameterIndex, InputStream x, long length) throws SQLException {
        this.ps.setAsciiStream(parameterIndex, x, length);
    }

    @Override
    public final void setBinaryStream(int parameterIndex, InputStream x, long length) throws SQLException {
        this.ps.setBinaryStream(parameterIndex, x, length);
    }

    @Override
    public final void setCharacterStream(int parameterIndex, Reader reader, long length) throws SQLException {
        this.ps.setCharacterStream(parameterIndex, reader, length);
    }

    /**
     * Stream and reader setters without a length leave the driver to read until the end of the
     * input.
     */
    @Override
    public final void setAsciiStream(int parameterIndex, InputStream x) throws SQLException {
        this.ps.setAsciiStream(parameterIndex, x);
    }

    @Override
    public final void setBinaryStream(int parameterIndex, InputStream x) throws SQLException {
        this.ps.setBinaryStream(parameterIndex, x);
    }

    @Override
    public final void setCharacterStream(int parameterIndex, Reader reader) throws SQLException {
        this.ps.setCharacterStream(parameterIndex, reader);
    }

    @Override
    public final void setNCharacterStream(int parameterIndex, Reader value) throws SQLException {
        this.ps.setNCharacterStream(parameterIndex, value);
    }

    @Override
    public final void setClob(int parameterIndex, Reader reader) throws SQLException {
        this.ps.setClob(parameterIndex, reader);
    }

    @Override
    public final void setBlob(int parameterIndex, InputStream inputStream) throws SQLException {
        this.ps.setBlob(parameterIndex, inputStream);
    }

    @Override
    public final void setNClob(int parameterIndex, Reader reader) throws SQLException {
        this.ps.setNClob(parameterIndex, reader);
    }

    /**
     * From here on, every call goes through st. Since st is ps, SQL text passed here reaches the
     * same prepared-statement object, and the driver's rules for SQL-text calls on such a
     * statement apply.
     */
    @Override
    public final ResultSet executeQuery(String s) throws SQLException {
        return this.st.executeQuery(s);
    }

    @Override
    public final int executeUpdate(String s) throws SQLException {
        return this.st.executeUpdate(s);
    }

    /**
     * Byte limit for character and binary column values returned by the driver; under JDBC, 0
     * means no limit.
     */
    @Override
    public final int getMaxFieldSize() throws SQLException {
        return this.st.getMaxFieldSize();
    }

    @Override
    public final void setMaxFieldSize(int max) throws SQLException {
        this.st.setMaxFieldSize(max);
    }

    @Override
    public final int getMaxRows() throws SQLException {
        return this.st.getMaxRows();
    }

    /**
     * Under JDBC, 0 means no row limit, and rows beyond a set limit are dropped without notice.
     */
    @Override
    public final void setMaxRows(int max) throws SQLException {
        this.st.setMaxRows(max);
    }

    /**
     * Switches the driver's processing of JDBC escape syntax for SQL sent through this statement.
     */
    @Override
    public final void setEscapeProcessing(boolean enable) throws SQLException {
        this.st.setEscapeProcessing(enable);
    }

    @Override
    public final int getQueryTimeout() throws SQLException {
        return this.st.getQueryTimeout();
    }

    /**
     * Timeout in seconds for an execution; 0 means the driver waits without limit.
     */
    @Override
    public final void setQueryTimeout(int seconds) throws SQLException {
        this.st.setQueryTimeout(seconds);
    }

    /**
     * cancel may be called from another thread while an execution runs, and it goes straight to
     * the driver statement.
     */
    @Override
    public final void cancel() throws SQLException {
        this.st.cancel();
    }

    /**
     * Warnings come from the wrapped statement's own chain and are null when there are none.
     */
    @Override
    public final SQLWarning getWarnings() throws SQLException {
        return this.st.getWarnings();
    }

    @Override
    public final void clearWarnings() throws SQLException {
        this.st.clearWarnings();
    }

    /**
     * The cursor name is used by positioned UPDATE or DELETE statements that refer to rows of this
     * statement's result.
     */
    @Override
    public final void setCursorName(String name) throws SQLException {
        this.st.setCursorName(name);
    }

    @Override
    public final boolean execute(String sql) throws SQLException {
        return this.st.execute(sql);
    }

    @Override
    public final ResultSet getResultSet() throws SQLException {
        return this.st.getResultSet();
    }

    /**
     * Returns -1 when the current result is a ResultSet or when there are no more results, which
     * ends a loop over getMoreResults.
     */
    @Override
    public final int getUpdateCount() throws SQLException {
        return this.st.getUpdateCount();
    }

    @Override
    public final boolean getMoreResults() throws SQLException {
        return this.st.getMoreResults();
    }

    /**
     * direction is one of ResultSet.FETCH_FORWARD, FETCH_REVERSE or FETCH_UNKNOWN, and the driver
     * treats it as a hint.
     */
    @Override
    public final void setFetchDirection(int direction) throws SQLException {
        this.st.setFetchDirection(direction);
    }

    @Override
    public final int getFetchDirection() throws SQLException {
        return this.st.getFetchDirection();
    }

    /**
     * Fetch size is a hint for how many rows each round trip brings; 0 lets the driver choose.
     */
    @Override
    public final void setFetchSize(int rows) throws SQLException {
        this.st.setFetchSize(rows);
    }

    @Override
    public final int getFetchSize() throws SQLException {
        return this.st.getFetchSize();
    }

    @Override
    public final int getResultSetConcurrency() throws SQLException {
        return this.st.getResultSetConcurrency();
    }

    /**
     * Type and concurrency were fixed when the driver statement was created, so these calls only
     * report them.
     */
    @Override
    public final int getResultSetType() throws SQLException {
        return this.st.getResultSetType();
    }

    /**
     * Adds SQL text to the same batch that addBatch() fills with parameter sets, since st and ps
     * are one object.
     */
    @Override
    public final void addBatch(String sql) throws SQLException {
        this.st.addBatch(sql);
    }

    @Override
    public final void clearBatch() throws SQLException {
        this.st.clearBatch();
    }

    /**
     * Returns one update count per batched command, in the order the commands were added; a
     * failure can surface as a BatchUpdateException from the driver.
     */
    @Override
    public final int[] executeBatch() throws SQLException {
        return this.st.executeBatch();
    }

    /**
     * Returns the connection the driver statement belongs to, not any wrapper around that
     * connection.
     */
    @Override
    public final Connection getConnection() throws SQLException {
        return this.st.getConnection();
    }

    /**
     * current is Statement.CLOSE_CURRENT_RESULT, KEEP_CURRENT_RESULT or CLOSE_ALL_RESULTS and
     * decides what happens to result sets that are already open.
     */
    @Override
    public final boolean getMoreResults(int current) throws SQLException {
        return this.st.getMoreResults(current);
    }

    /**
     * Holds keys generated by the last execution, provided that execution asked for them through
     * one of the keyed overloads below.
     */
    @Override
    public final ResultSet getGeneratedKeys() throws SQLException {
        return this.st.getGeneratedKeys();
    }

    @Override
    public final int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
        return this.st.executeUpdate(sql, autoGeneratedKeys);
    }

    /**
     * Column indexes or names choose which generated columns getGeneratedKeys returns afterwards.
     */
    @Override
    public final int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
        return this.st.executeUpdate(sql, columnIndexes);
    }

    @Override
    public final int executeUpdate(String sql, String[] columnNames) throws SQLException {
        return this.st.executeUpdate(sql, columnNames);
    }

    @Override
    public final boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
        return this.st.execute(sql, autoGeneratedKeys);
    }

    @Override
    public final boolean execute(String sql, int[] columnIndexes) throws SQLException {
        return this.st.execute(sql, columnIndexes);
    }

    @Override
    public final boolean execute(String sql, String[] columnNames) throws SQLException {
        return this.st.execute(sql, columnNames);
    }

    @Override
    public final int getResultSetHoldability() throws SQLException {
        return this.st.getResultSetHoldability();
    }

    /**
     * Reports the wrapped statement's state; no closed flag is kept in this class.
     */
    @Override
    public final boolean isClosed() throws SQLException {
        return this.st.isClosed();
    }

    /**
     * poolable is only a hint to any statement pool.
     */
    @Override
    public final void setPoolable(boolean poolable) throws SQLException {
        this.st.setPoolable(poolable);
    }

    @Override
    public final boolean isPoolable() throws SQLException {
        return this.st.isPoolable();
    }

    /**
     * Both wrapper checks are answered by the driver statement, so this class is never matched
     * itself and unwrap returns only what that statement can provide.
     */
    @Override
    public final boolean isWrapperFor(Class<?> iface) throws SQLException {
        return this.st.isWrapperFor(iface);
    }

    @Override
    public final <T> T unwrap(Class<T> iface) throws SQLException {
        return this.st.unwrap(iface);
    }

    /**
     * The delegate-prefixed methods from here to the end call st directly, the same path as the
     * final overrides above, and return identical results; each matches the Statement method whose
     * name follows the prefix.
     */
    public final int delegateGetResultSetConcurrency() throws SQLException {
        return this.st.getResultSetConcurrency();
    }

    public final int delegateGetResultSetHoldability() throws SQLException {
        return this.st.getResultSetHoldability();
    }

    public final int delegateGetResultSetType() throws SQLException {
        return this.st.getResultSetType();
    }

    public final int delegateGetUpdateCount() throws SQLException {
        return this.st.getUpdateCount();
    }

    public final SQLWarning delegateGetWarnings() throws SQLException {
        return this.st.getWarnings();
    }

    /**
     * Same answer as isClosed, taken from the wrapped statement.
     */
    public final boolean delegateIsClosed() throws SQLException {
        return this.st.isClosed();
    }

    public final boolean delegateIsPoolable() throws SQLException {
        return this.st.isPoolable();
    }

    public final boolean delegateIsWrapperFor(Class<?> iface) throws SQLException {
        return this.st.isWrapperFor(iface);
    }

    public final void delegateSetCursorName(String name) throws SQLException {
        this.st.setCursorName(name);
    }

    public final void delegateSetEscapeProcessing(boolean enable) throws SQLException {
        this.st.setEscapeProcessing(enable);
    }

    public final void delegateSetFetchDirection(int direction) throws SQLException {
        this.st.setFetchDirection(direction);
    }

    public final void delegateSetFetchSize(int rows) throws SQLException {
        this.st.setFetchSize(rows);
    }

    public final void delegateSetMaxFieldSize(int max) throws SQLException {
        this.st.setMaxFieldSize(max);
    }

    public final void delegateSetMaxRows(int max) throws SQLException {
        this.st.setMaxRows(max);
    }

    public final void delegateSetPoolable(boolean poolable) throws SQLException {
        this.st.setPoolable(poolable);
    }

    public final void delegateSetQueryTimeout(int seconds) throws SQLException {
        this.st.setQueryTimeout(seconds);
    }

    /**
     * As with unwrap, the driver statement decides whether it can produce iface.
     */
    public final <T> T delegateUnwrap(Class<T> iface) throws SQLException {
        return this.st.unwrap(iface);
    }

    /**
     * Feeds the same batch that addBatch() fills and that delegateExecuteBatch runs.
     */
    public final void delegateAddBatch(String sql) throws SQLException {
        this.st.addBatch(sql);
    }

    public final void delegateCancel() throws SQLException {
        this.st.cancel();
    }

    public final void delegateClearBatch() throws SQLException {
        this.st.clearBatch();
    }

    public final void delegateClearWarnings() throws SQLException {
        this.st.clearWarnings();
    }

    public final boolean delegateExecute(String sql) throws SQLException {
        return this.st.execute(sql);
    }

    /**
     * The WithKeys, WithColumnIndexes and WithColumnNames suffixes select the execute overload
     * taking a generated-keys flag, column indexes or column names.
     */
    public final boolean delegateExecuteWithKeys(String sql, int autoGeneratedKeys) throws SQLException {
        return this.st.execute(sql, autoGeneratedKeys);
    }

    public final boolean delegateExecuteWithColumnIndexes(String sql, int[] columnIndexes) throws SQLException {
        return this.st.execute(sql, columnIndexes);
    }

    public final boolean delegateExecuteWithColumnNames(String sql, String[] columnNames) throws SQLException {
        return this.st.execute(sql, columnNames);
    }

    /**
     * Under JDBC, the batch is empty again once executeBatch returns.
     */
    public final int[] delegateExecuteBatch() throws SQLException {
        return this.st.executeBatch();
    }

    public final ResultSet delegateExecuteQuery(String sql) throws SQLException {
        return this.st.executeQuery(sql);
    }

    public final int delegateExecuteUpdate(String sql) throws SQLException {
        return this.st.executeUpdate(sql);
    }

    /**
     * Same suffix scheme as the execute variants, applied to executeUpdate.
     */
    public final int delegateExecuteUpdateWithKeys(String sql, int autoGeneratedKeys) throws SQLException {
        return this.st.executeUpdate(sql, autoGeneratedKeys);
    }

    public final int delegateExecuteUpdateWithColumnIndexes(String sql, int[] columnIndexes) throws SQLException {
        return this.st.executeUpdate(sql, columnIndexes);
    }

    public final int delegateExecuteUpdateWithColumnNames(String sql, String[] columnNames) throws SQLException {
        return this.st.executeUpdate(sql, columnNames);
    }

    public final Connection delegateGetConnection() throws SQLException {
        return this.st.getConnection();
    }

    public final int delegateGetFetchDirection() throws SQLException {
        return this.st.getFetchDirection();
    }

    public final int delegateGetFetchSize() throws SQLException {
        return this.st.getFetchSize();
    }

    public final ResultSet delegateGetGeneratedKeys() throws SQLException {
        return this.st.getGeneratedKeys();
    }

    public final int delegateGetMaxFieldSize() throws SQLException {
        return this.st.getMaxFieldSize();
    }

    public final int delegateGetMaxRows() throws SQLException {
        return this.st.getMaxRows();
    }

    public final boolean delegateGetMoreResults() throws SQLException {
        return this.st.getMoreResults();
    }

    /**
     * current takes the same constants as getMoreResults(int).
     */
    public final boolean delegateGetMoreResultsForCurrent(int current) throws SQLException {
        return this.st.getMoreResults(current);
    }

    public final int delegateGetQueryTimeout() throws SQLException {
        return this.st.getQueryTimeout();
    }

    /**
     * Current ResultSet of the shared statement; null when the current result is an update count
     * or there are no more results.
     */
    public final ResultSet delegateGetResultSet() throws SQLException {
        return this.st.getResultSet();
    }
}
